package com.torvezo.airport.view.annoucement;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.model.announcement.AnnouncementModel;

import java.util.ArrayList;
import java.util.List;

/** The announcements list: an optional header, then the announcements, or a progress row. */
public class AnnouncmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEADER = 0;
    private static final int ANNOUNCEMENT = 1;
    private static final int PROGRESS = 2;

    private final AnnouncmentCallback callback;
    private List<BaseAnnouncmentModel> items = new ArrayList<>();

    public AnnouncmentAdapter(AnnouncmentCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<BaseAnnouncmentModel> items) {
        this.items = new ArrayList<>(items);
    }

    public BaseAnnouncmentModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseAnnouncmentModel item = items.get(position);
        if (item instanceof AnnouncementHeaderModel) {
            return HEADER;
        }
        return item instanceof AnnouncementModel ? ANNOUNCEMENT : PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == HEADER) {
            AnnoucmentHeaderItemView header = AnnoucmentHeaderItemView_.build(parent.getContext());
            header.setOnCloseClickListener(v -> callback.onClose());
            header.setOnAddFlightClickListener(v -> callback.onAddFlight());
            view = header;
        } else if (viewType == ANNOUNCEMENT) {
            AnnouncementItemView item = AnnouncementItemView_.build(parent.getContext());
            item.setOnReadMoreClickListner(callback::onReadMore);
            view = item;
        } else {
            view = AnnoucmentProgressItemView_.build(parent.getContext());
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseAnnouncmentModel item = items.get(position);
        if (item instanceof AnnouncementHeaderModel) {
            ((AnnoucmentHeaderItemView) holder.itemView).bind((AnnouncementHeaderModel) item);
        } else if (item instanceof AnnouncementModel) {
            ((AnnouncementItemView) holder.itemView).bind((AnnouncementModel) item);
        }
    }
}
