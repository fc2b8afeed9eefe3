/*
 * Backs the indicator strip: each row is an ImageView whose drawable shows whether its position is
 * the active one, and position 0 uses flipped variants. The adapter holds the count, the active
 * position and the presenter. A click reads the position from the tag set in bind, moves the
 * highlight with setActiveItem, then reports the position to the presenter.
 */
package com.torvezo.airport.view.toolbar.indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> implements View.OnClickListener {
    /**
     * Holds the value from setItemCount; getItemCount shows one more row than this.
     */
    int itemCount;
    ToolbarPresenter presenter;
    int activeItem;

    @Override
    public void onBindViewHolder(IndicatorViewHolder holder, int position) {

        holder.bind(position,activeItem);

        // One listener serves every row, and the position comes from the view's tag, so a recycled
        // view reports the position it was last bound to.
        holder.icon.setOnClickListener(this);

    }

    @Override
    public IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_indicator, parent, false);

        return new IndicatorViewHolder(view);
    }

    @Override
    public int getItemCount() {

        // Example: setItemCount(3) gives four icons, positions 0 to 3, with position 0 flipped; a
        // count of 0 still shows one icon.
        return itemCount + 1;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        setActiveItem(position);
        // presenter must have been set by setToolbarPresenter, otherwise this throws
        // NullPointerException after the highlight has already moved.
        presenter.selectIndicator(position);

    }


    public void setActiveItem(int position) {
        // The old row is refreshed before activeItem changes and the new row after it, so the old
        // icon goes inactive and the new one active; from 1 to 3, rows 1 and 3 rebind. Equal
        // positions rebind one row twice.
        notifyItemChanged(activeItem);
        activeItem = position;
        notifyItemChanged(activeItem);
    }


    public static class IndicatorViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;

        public IndicatorViewHolder(View itemView) {
            super(itemView);

            // icon stays null if the root of item_indicator is not an ImageView, and then bind and
            // onBindViewHolder throw.
            if (itemView instanceof ImageView) {
                icon = (ImageView) itemView;
            }
        }

        public void bind(int position, int compareItem) {
            icon.setTag(position);

            // The first else pairs with the inner if and the braced else with the outer one:
            // position 0 picks a flipped drawable, and every other position picks a plain one.
            if (position == 0)
                if (compareItem == position)
                    icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.icn_indicator_loc_active_flipped));
                else
                    icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.icn_indicator_loc_flipped));
            else {
                if (compareItem == position)
                    icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.icn_indicator_loc_active));
                else
                    icon.setImageDrawable(ContextCompat.getDrawable(icon.getContext(), R.drawable.icn_indicator_loc));
            }


        }
    }

    public void setItemCount(int count) {
        itemCount = count;
        // The whole list is refreshed because the row count changes; activeItem is kept, even when
        // it now lies past the last row.
        notifyDataSetChanged();
    }

    public void setToolbarPresenter(ToolbarPresenter presenter) {
        this.presenter = presenter;
    }
}
