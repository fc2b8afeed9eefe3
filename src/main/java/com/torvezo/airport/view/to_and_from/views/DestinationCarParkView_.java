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

import dd.a_2;
import dd.b_2;
import dd.c_2;

public final class DestinationCarParkView_
    extends DestinationCarParkView
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public DestinationCarParkView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Divider sizes and color are read here, before inflation, so getDivider has values when
     * populate runs.
     */
    private void init_() {
        c_2 previousNotifier = c_2.c(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        c_2.b(this);
        dividerHeight = resources_.getDimensionPixelSize(2131099886);
        dividerMargin = resources_.getDimensionPixelSize(2131099747);
        dividerColor = ContextCompat.getColor(getContext(), 2131034210);
        c_2.c(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131427494, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState. Any other Parcelable fails
        // the cast.
        Bundle bundle_ = ((Bundle) state);
        Parcelable superState = bundle_.getParcelable("instanceState");
        // Only the flag is restored. The view is shown in that state the next time populate runs.
        expanded = bundle_.getBoolean("panelExpanded");
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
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
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    /**
     * The header row gets the toggle listener only when the layout provides it.
     */
    @Override
    public void Y1(a_2 hasViews) {
        headerIcon = ((ImageView) hasViews.T1(R.id.leadingImage));
        toggleIcon = ((ImageView) hasViews.T1(R.id.iconImage));
        directionLabel = ((GATextView) hasViews.T1(R.id.labelText));
        headerRow = ((ViewGroup) hasViews.T1(R.id.container));
        itemsContainer = ((ViewGroup) hasViews.T1(R.id.itemsContainer));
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
