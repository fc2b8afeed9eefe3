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
 * Builds the item in code: create inflates its layout and binds the child fields before returning.
 */
public final class DestinationCarParkViewItem_
    extends DestinationCarParkViewItem
    implements a_2, b_2
{

    private boolean alreadyInflated_ = false;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public DestinationCarParkViewItem_(Context context) {
        super(context);
        init_();
    }

    public static DestinationCarParkViewItem create(Context context) {
        DestinationCarParkViewItem_ instance = new DestinationCarParkViewItem_(context);
        // Called by hand because a view built in code is never inflated from XML. Without it the
        // fields stay null and setItem fails.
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
        // The guard makes inflation happen once even if onFinishInflate is called again by the
        // framework.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131427495, this);
            onViewChangedNotifier_.a(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    /**
     * Binds the layout's children to the base-class fields. Casts fail if the layout ids hold
     * other view types.
     */
    @Override
    public void Y1(a_2 hasViews) {
        leadingImage = ((ImageView) hasViews.T1(R.id.leadingImage));
        iconImage = ((ImageView) hasViews.T1(R.id.iconImage));
        labelText = ((GATextView) hasViews.T1(R.id.labelText));
        container = ((ViewGroup) hasViews.T1(R.id.container));
    }
}
