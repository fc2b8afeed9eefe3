/*
 * Concrete ToAndFromListView that sets dividerHeight, dividerColor and inflater from resources in
 * its constructor, so they are ready before any populate call. After XML inflation it notifies its
 * view-changed listeners once.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class ToAndFromListView_ extends ToAndFromListView implements HasViews {

    private boolean alreadyInflated_ = false;

    /**
     * Notifier owning this view's registrations; it is fired from onFinishInflate.
     */
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    public ToAndFromListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    private void initDependencies() {
        // This view's notifier is active only during setup, and the previous notifier is restored
        // afterwards, so registrations made here stay in componentHolder_.
        OnViewChangedNotifier previousComponentHolder_ = OnViewChangedNotifier.replaceNotifier(this.componentHolder_);
        dividerHeight = getContext().getResources().getDimensionPixelSize(2131099886);
        dividerColor = ContextCompat.getColor(getContext(), 2131034210);
        // Set here because the base class reads inflater without assigning it.
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends android.view.View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag limits the notification to the first onFinishInflate, even if the method is
        // called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            componentHolder_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
