/*
 * Feeds a flat list of header and car park rows into a RecyclerView, inflating a header or cell
 * layout for each row's viewType. The constructor records where the headers sit. Binding uses
 * those positions to give each section's first cell a top background and its last cell a bottom
 * background without a divider. A tap on a cell reports its adapter position to the registered
 * listener, which indexes into the same list.
 */
package com.torvezo.airport.view.car.park;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.car.CarParkIconProvider;
import com.torvezo.airport.view.component.widgets.GATextView;

import java.util.ArrayList;
import java.util.List;

public class WheresMyCarSelectCarParkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final List<CarParkAdapterItem> items;
    /**
     * Set by the constructor, with -1 meaning no header was found; each header after the first
     * overwrites secondHeaderIndex.
     */
    private int firstHeaderIndex = -1;
    private int secondHeaderIndex = -1;
    private OnCarParkClickListener clickListener;

    /**
     * indexOf returns the first equal element, so the stored index is the item's own position
     * while no item appears twice. Example: rows [header, cell, cell, header, cell] give
     * firstHeaderIndex 0 and secondHeaderIndex 3.
     */
    public WheresMyCarSelectCarParkAdapter(ArrayList<CarParkAdapterItem> items){
        this.items = items;
        int i;
        for(CarParkAdapterItem item : items){
            if(item.viewType == 0){
                i = items.indexOf(item);
                if(firstHeaderIndex == -1){
                    firstHeaderIndex = i;
                }else{
                    secondHeaderIndex = i;
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarParkAdapterItem item = items.get(position);
        Resources r = holder.itemView.getContext().getResources();

        if(getItemViewType(position) == 0){
            CarparkHeaderViewHolder carparkHeaderVH = (CarparkHeaderViewHolder)holder;
            carparkHeaderVH.titleView.setText(item.title);
        }else{
            CarparkItemViewHolder carparkItemVH = (CarparkItemViewHolder) holder;
            carparkItemVH.titleView.setText(item.carPark.name);
            carparkItemVH.itemView.setOnClickListener((V) -> onItemClick(position, V));
            carparkItemVH.iconView.setImageDrawable(r.getDrawable(CarParkIconProvider.getIconResource(item.carPark.category)));

            // Backgrounds are only ever set here; a recycled cell is reset to its default
            // background and visible divider before the top or bottom style is applied.
            updateBackground(position, carparkItemVH, r);
        }

    }

    private void onItemClick(int position, View V) {
        // clickListener is used with no null check, so setOnCarParkClickListener must run before
        // any cell is tapped.
        clickListener.onCarParkClicked(position);
    }

    // the cell right after a header gets the top background, the last cell of a section the bottom one
    private void updateBackground(int position, CarparkItemViewHolder carparkItemVH, Resources r) {

        carparkItemVH.itemView.setBackground(carparkItemVH.defaultBackground);
        carparkItemVH.divider.setVisibility(View.VISIBLE);

        int i = position;
        // Top case, where the row just above is a header: with headers at 0 and 3, position 1
        // gives --i 0 and position 4 gives --i 3. The return means a cell alone in its section
        // gets only the top style and keeps its divider.
        if(i != firstHeaderIndex && (--i == firstHeaderIndex || i == secondHeaderIndex)){
            carparkItemVH.itemView.setBackground(r.getDrawable(R.drawable.background_car_park_cell_top));
            return;
        }

        i = position;
        // Bottom case: with headers at 0 and 3 in six rows, position 2 (++i is 3) and position 5
        // (the last index) get the bottom background and lose the divider.
        if(++i == secondHeaderIndex || position == items.size() - 1){
            carparkItemVH.itemView.setBackground(r.getDrawable(R.drawable.background_car_park_cell_bottom));
            carparkItemVH.hideDivider();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType 0 gets the header layout and any other value the cell layout, matching the
        // casts in onBindViewHolder.
        if(viewType == 0){
            View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_park_header, null, false);
            return new CarparkHeaderViewHolder(v);
        }else{
            View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_park_cell, null, false);
            return new CarparkItemViewHolder(v);
        }
    }

    static class CarparkHeaderViewHolder extends RecyclerView.ViewHolder{

        GATextView titleView;

        public CarparkHeaderViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.carpark_header_name);
        }
    }

    static class CarparkItemViewHolder extends RecyclerView.ViewHolder{

        GATextView titleView;
        View divider;
        ImageView iconView;
        Drawable defaultBackground;

        public CarparkItemViewHolder(View itemView) {
            super(itemView);

            // Captured at creation, before any top or bottom style is applied.
            defaultBackground = itemView.getBackground();

            titleView = itemView.findViewById(R.id.carpark_name);
            divider = itemView.findViewById(R.id.divider);
            iconView = itemView.findViewById(R.id.carpark_icon);

        }

        public void hideDivider() {
            divider.setVisibility(View.GONE);
        }
    }

    public void setOnCarParkClickListener(OnCarParkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    interface OnCarParkClickListener{
        void onCarParkClicked(int position);
    }
}
