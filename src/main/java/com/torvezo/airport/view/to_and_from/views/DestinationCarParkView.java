/*
 * Builds and drives a collapsible panel: a header row whose tap toggles a container of car park
 * rows. populate must run first. It stores the listener and the two park lists, applies the
 * collapsed or expanded look from the expanded flag, and rebuilds the container with a drop-off
 * row, north and south section labels, seven park rows and dividers. expand and collapse animate
 * the container and toggle icon through ViewUtils and keep expanded in step. onClick maps each
 * tapped row to one listener callback, passing the park at a fixed index in the matching list.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.model.CarParkModel;
import com.torvezo.airport.view.to_and_from.model.CarParksModel;

import java.util.List;

public class DestinationCarParkView extends RelativeLayout implements View.OnClickListener {
    /**
     * Holds every row built by populate; its visibility, not the expanded flag, decides which way
     * toggle goes.
     */
    ViewGroup itemsContainer;
    ImageView toggleIcon;
    ViewGroup headerRow;

    int dividerColor;

    int dividerHeight;

    ImageView headerIcon;
    GATextView directionLabel;

    int dividerMargin;

    private DestinationCarParkViewItem dropOffItem;
    private DestinationCarParkViewItem northLongStayItem;
    private DestinationCarParkViewItem northPremiumItem;
    private DestinationCarParkViewItem northShortStayItem;
    private DestinationCarParkViewItem northSummerItem;
    private DestinationCarParkViewItem southLongStayItem;
    private DestinationCarParkViewItem southPremiumItem;
    private DestinationCarParkViewItem southShortStayItem;

    /**
     * Set by expand and collapse, read by populate to pick the initial icon and visibility, and
     * saved and restored by the subclass with instance state.
     */
    boolean expanded = false;

    /**
     * Toggle icon shown while collapsed; expandedIconRes is the one shown while expanded.
     */
    int collapsedIconRes = 2131165385;
    int expandedIconRes = 2131165411;

    /**
     * Receives row taps from onClick; the drop-off callback gets a fixed code, the others get the
     * CarParkModel at the list position that matches the row.
     */
    public interface CarParkClickListener {
        void onDropOffClick(String code);
        void onNorthLongStayClick(CarParkModel item);
        void onNorthPremiumClick(CarParkModel item);
        void onNorthShortStayClick(CarParkModel item);
        void onNorthSummerClick(CarParkModel item);
        void onSouthLongStayClick(CarParkModel item);
        void onSouthPremiumClick(CarParkModel item);
        void onSouthShortStayClick(CarParkModel item);
    }

    private CarParkClickListener clickListener;

    /**
     * Kept from populate and read by index in onClick: the north list needs at least four entries
     * and the south list three, or a tap on the later rows throws IndexOutOfBoundsException.
     */
    private List<CarParkModel> northParks;
    private List<CarParkModel> southParks;

    public DestinationCarParkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Animates the container shut and swaps in the collapsed icon between a fade out and fade in,
     * then clears expanded so a later populate or saved state matches what is shown.
     */
    private void collapse() {
        ViewUtils.collapseView(itemsContainer);
        ViewUtils.resetRotation(toggleIcon);
        ViewUtils.fadeOut(toggleIcon);
        toggleIcon.setImageResource(collapsedIconRes);
        ViewUtils.fadeIn(toggleIcon);
        ViewUtils.resetRotation(toggleIcon);
        expanded = false;
    }

    /**
     * Mirror of collapse: shows the container, rotates the icon, swaps in the expanded icon with a
     * fade and records expanded as true.
     */
    private void expand() {
        ViewUtils.expandView(itemsContainer);
        ViewUtils.rotateIcon(toggleIcon);
        ViewUtils.fadeOut(toggleIcon);
        toggleIcon.setImageResource(expandedIconRes);
        ViewUtils.fadeIn(toggleIcon);
        ViewUtils.resetRotation(toggleIcon);
        expanded = true;
    }

    /**
     * A new strip is built on each call because one view cannot be added to a parent twice;
     * Android throws IllegalStateException if the child already has a parent.
     */
    private View getDivider() {
        LinearLayout createDivider = new LinearLayout(getContext());
        createDivider.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
        createDivider.setBackgroundColor(dividerColor);

        return createDivider;
    }

    public void populate(List<CarParkModel> northParks, List<CarParkModel> southParks, CarParksModel model, CarParkClickListener listener) {
        this.clickListener = listener;

        this.northParks = northParks;
        this.southParks = southParks;

        // Applies the stored state without animation, so a rebuild after a state restore shows the
        // panel as it was left.
        if (!expanded) {
            toggleIcon.setImageResource(collapsedIconRes);
            itemsContainer.setVisibility(GONE);
        } else {
            toggleIcon.setImageResource(expandedIconRes);
            itemsContainer.setVisibility(VISIBLE);
        }

        directionLabel.setText(model.getDirectionAirportLabel());
        setBackgroundResource(2131165323);

        // An icon id of 0 makes the item hide its icon, so the drop-off row shows only its label.
        dropOffItem = DestinationCarParkViewItem_.create(getContext());
        dropOffItem.setItem(0, model.getDropOfPickUpLabel());

        DestinationCarParkViewLabel northLabel = DestinationCarParkViewLabel_.create(getContext());
        northLabel.setLabel(model.getNorthTerminalParksLabel());

        northLongStayItem = DestinationCarParkViewItem_.create(getContext());
        northLongStayItem.setItem(2131165418, model.getLongStayNorth());

        northPremiumItem = DestinationCarParkViewItem_.create(getContext());
        northPremiumItem.setItem(2131165415, model.getPremiumParkingNorth());

        northShortStayItem = DestinationCarParkViewItem_.create(getContext());
        northShortStayItem.setItem(2131165416, model.getShortStayNorth());

        northSummerItem = DestinationCarParkViewItem_.create(getContext());
        northSummerItem.setItem(2131165417, model.getSummerSpecialNorth());

        DestinationCarParkViewLabel southLabel = DestinationCarParkViewLabel_.create(getContext());
        southLabel.setLabel(model.getSouthTerminalParksLabel());

        southLongStayItem = DestinationCarParkViewItem_.create(getContext());
        southLongStayItem.setItem(2131165418, model.getLongStaySouth());

        southPremiumItem = DestinationCarParkViewItem_.create(getContext());
        southPremiumItem.setItem(2131165415, model.getPremiumParkingSouth());

        southShortStayItem = DestinationCarParkViewItem_.create(getContext());
        southShortStayItem.setItem(2131165416, model.getShortStaySouth());

        // Clearing first lets populate run again without duplicating rows. The result is sixteen
        // children: six dividers, eight item rows and two section labels, with no divider before a
        // section label or after the last south row.
        itemsContainer.removeAllViews();
        itemsContainer.addView(getDivider());

        itemsContainer.addView(dropOffItem);
        itemsContainer.addView(northLabel);
        itemsContainer.addView(northLongStayItem);
        itemsContainer.addView(getDivider());

        itemsContainer.addView(northPremiumItem);
        itemsContainer.addView(getDivider());

        itemsContainer.addView(northShortStayItem);
        itemsContainer.addView(getDivider());

        itemsContainer.addView(northSummerItem);
        itemsContainer.addView(southLabel);
        itemsContainer.addView(southLongStayItem);
        itemsContainer.addView(getDivider());

        itemsContainer.addView(southPremiumItem);
        itemsContainer.addView(getDivider());

        itemsContainer.addView(southShortStayItem);


        // Each item row reports to this view's onClick, which tells the rows apart by reference
        // against the fields assigned above.
        dropOffItem.setOnClickListener(this);
        northLabel.setOnClickListener(this);
        northLongStayItem.setOnClickListener(this);
        northPremiumItem.setOnClickListener(this);
        northShortStayItem.setOnClickListener(this);
        northSummerItem.setOnClickListener(this);
        southLongStayItem.setOnClickListener(this);
        southPremiumItem.setOnClickListener(this);
        southShortStayItem.setOnClickListener(this);
    }

    /**
     * Called from the header row listener that the subclass attaches. It tests the container's
     * visibility, so a container that is INVISIBLE rather than GONE counts as open and gets
     * collapsed.
     */
    void toggle() {
        if (itemsContainer.getVisibility() == GONE) {
            expand();
        } else {
            collapse();
        }
    }

    @Override
    public void onClick(View v) {
        // Example: a tap on northPremiumItem passes northParks.get(1) to onNorthPremiumClick,
        // while the drop-off row passes the literal string "0".
        if (v == dropOffItem) {
            clickListener.onDropOffClick("0");
        } else if (v == northLongStayItem) {
            clickListener.onNorthLongStayClick(northParks.get(0));
        } else if (v == northPremiumItem) {
            clickListener.onNorthPremiumClick(northParks.get(1));
        } else if (v == northShortStayItem) {
            clickListener.onNorthShortStayClick(northParks.get(2));
        } else if (v == northSummerItem) {
            clickListener.onNorthSummerClick(northParks.get(3));
        } else if (v == southLongStayItem) {
            clickListener.onSouthLongStayClick(southParks.get(0));
        } else if (v == southPremiumItem) {
            clickListener.onSouthPremiumClick(southParks.get(1));
        } else if (v == southShortStayItem) {
            clickListener.onSouthShortStayClick(southParks.get(2));
        }
    }
}
