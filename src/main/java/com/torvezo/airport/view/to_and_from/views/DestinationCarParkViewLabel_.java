package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Code-built label: create inflates and binds the fields so setLabel can be used at once.
 */
public final class DestinationCarParkViewLabel_
    extends DestinationCarParkViewLabel
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public DestinationCarParkViewLabel_(Context context) {
        super(context);
        init_();
    }

    public static DestinationCarParkViewLabel create(Context context) {
        DestinationCarParkViewLabel_ instance = new DestinationCarParkViewLabel_(context);
        // Needed because there is no XML inflation for views made with new. Without it labelText
        // stays null.
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        c_2 previousNotifier = c_2.c(onViewChangedNotifier_);
        c_2.b(this);
        c_2.c(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // Stops a second inflate from adding the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131427496, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Fills the fields from the inflated layout by id.
     */
    @Override
    public void Y1(a_2 hasViews) {
        leadingImage = ((ImageView) hasViews.T1(R.id.leadingImage));
        iconImage = ((ImageView) hasViews.T1(R.id.iconImage));
        labelText = ((GATextView) hasViews.T1(R.id.labelText));
        container = ((ViewGroup) hasViews.T1(R.id.container));
    }
}
