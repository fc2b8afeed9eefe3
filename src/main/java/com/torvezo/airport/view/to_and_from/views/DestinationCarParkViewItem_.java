/*
 * Adds layout inflation and view binding to DestinationCarParkViewItem. The constructor registers
 * this view as the listener of its own notifier. create then calls onFinishInflate, which inflates
 * the item layout into this view once and notifies, so onViewChanged finds the four child views by
 * id and stores them in the inherited fields. Those fields are set only after create returns, so
 * instances should come from create, not the bare constructor, before setItem is used.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DestinationCarParkViewItem_
    extends DestinationCarParkViewItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes repeat calls to onFinishInflate skip inflation and rebinding.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DestinationCarParkViewItem_(Context context) {
        super(context);
        init_();
    }

    public static DestinationCarParkViewItem create(Context context) {
        DestinationCarParkViewItem_ instance = new DestinationCarParkViewItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this view's notifier so the static register call attaches the listener to it,
        // then restores the previous notifier so other views are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.item_destination_car_park_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        leadingImage = ((ImageView) hasViews.internalFindViewById(R.id.leadingImage));
        iconImage = ((ImageView) hasViews.internalFindViewById(R.id.iconImage));
        labelText = ((GATextView) hasViews.internalFindViewById(R.id.labelText));
        container = ((ViewGroup) hasViews.internalFindViewById(R.id.container));
    }
}
