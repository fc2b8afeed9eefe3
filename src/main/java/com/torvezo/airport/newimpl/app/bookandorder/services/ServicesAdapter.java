/*
 * Shows a list of Service rows in a RecyclerView and reports taps to the presenter by position.
 * setData replaces the list and redraws every row; onCreateViewHolder inflates item_services and
 * the holder looks up its views once. onBindViewHolder fills a holder from the item at its
 * position and attaches click listeners that call onItemClick, which forwards that position to the
 * presenter.
 */
package com.torvezo.airport.newimpl.app.bookandorder.services;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;
import com.torvezo.airport.newimpl.presenter.bookandorder.services.ServicesPresenter;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.ArrayList;
import java.util.List;

public class ServicesAdapter extends RecyclerView.Adapter<ServicesAdapter.ViewHolder> {

    /**
     * setPresenter must have been called before a row is tapped, since onItemClick calls the
     * presenter directly.
     */
    ServicesPresenter presenter;

    /**
     * Starts empty, so getItemCount returns 0 before any data arrives.
     */
    List<Service> items = new ArrayList<>();

    /**
     * The clicked view is ignored; only the position is passed on.
     */
    private void onItemClick(int position, View view) {
        presenter.onServiceSelected(position);
    }

    public void setPresenter(ServicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The captured position can be out of date if items move without a rebind. The action
        // button opens the service as its row does.
        holder.bind(
                items.get(position),
                view -> onItemClick(position, view),
                view -> onItemClick(position, view)
        );
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_services, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<Service> items) {
        // A null list is ignored and the current rows stay; an empty list clears them.
        if (items == null) {
            return;
        }
        // The caller's list is stored by reference, so changes the caller makes to it later appear
        // only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ViewGroup container;

        TextView titleView;

        TextView subtitleView;

        ImageView imageView;

        ImageButton actionButton;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.container = (ViewGroup) itemView.findViewById(R.id.container);
            this.titleView = (TextView) itemView.findViewById(R.id.titleView);
            this.subtitleView = (TextView) itemView.findViewById(R.id.subtitleView);
            this.imageView = (ImageView) itemView.findViewById(R.id.imageView);
            this.actionButton = (ImageButton) itemView.findViewById(R.id.actionButton);
        }

        public void bind(Service service, View.OnClickListener onContainerClick, View.OnClickListener onActionClick) {
            titleView.setText(service.getTitle());
            subtitleView.setText(service.getSubtitle());
            // getBackground and getImageRes supply resource ids; the background id is resolved to
            // a drawable through AppCompatResources.
            container.setBackground(AppCompatResources.getDrawable(itemView.getContext(), service.getBackground()));
            container.setOnClickListener(onContainerClick);
            imageView.setImageResource(service.getImageRes());
            actionButton.setOnClickListener(onActionClick);
        }
    }
}
