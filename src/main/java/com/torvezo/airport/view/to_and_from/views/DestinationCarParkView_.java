/*
 * Completes DestinationCarParkView with resource loading, inflation, view binding and saved state.
 * The constructor registers the listener and reads the divider height, margin and color from
 * resources. onFinishInflate inflates the panel layout once and triggers onViewChanged, which
 * binds the header views and item container and makes a header tap call toggle. The expanded flag
 * is saved in a Bundle next to the parent state and read back on restore.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DestinationCarParkView_
    extends DestinationCarParkView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DestinationCarParkView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Read during construction, so these values are set before any populate call builds
        // dividers.
        dividerHeight = resources_.getDimensionPixelSize(2131099886);
        dividerMargin = resources_.getDimensionPixelSize(2131099747);
        dividerColor = ContextCompat.getColor(getContext(), 2131034210);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_destination_car_park, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. The restored expanded value takes
        // effect only when populate next runs and reads it.
        Bundle bundle_ = ((Bundle) state);
        Parcelable superState = bundle_.getParcelable("instanceState");
        expanded = bundle_.getBoolean("panelExpanded");
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent state under "instanceState" so onRestoreInstanceState can hand it back
        // to the superclass unchanged.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", superState);
        saveState(bundle);
        return bundle;
    }

    private void saveState(Bundle state) {
        Bundle outState_ = state;
        outState_.putBoolean("panelExpanded", expanded);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        headerIcon = ((ImageView) hasViews.internalFindViewById(R.id.leadingImage));
        // The header reuses the item ids: iconImage becomes the toggle icon and container the
        // tappable header row.
        toggleIcon = ((ImageView) hasViews.internalFindViewById(R.id.iconImage));
        directionLabel = ((GATextView) hasViews.internalFindViewById(R.id.labelText));
        headerRow = ((ViewGroup) hasViews.internalFindViewById(R.id.container));
        itemsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.itemsContainer));
        // The toggle listener is attached only when the layout contains a container view.
        if (headerRow!= null) {
            headerRow.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    DestinationCarParkView_.this.toggle();
                }
            });
        }
    }
}
