/*
 * Builds DestinationToSingleItemView in code, inflates its layout and assigns its child view
 * fields with the AndroidAnnotations view notifier. create calls onFinishInflate, which inflates
 * the layout once and then fires the notifier. The notifier calls back onViewChanged, which looks
 * up each child by id. Callers must go through create, or otherwise trigger onFinishInflate,
 * before binding, or the child fields stay null.
 */
package com.torvezo.airport.view.main.flight_page.destination;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DestinationToSingleItemView_
    extends DestinationToSingleItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice if onFinishInflate runs again.
     */
    private boolean viewInitialized = false;
    /**
     * Owned by this instance, so only this view's listener is notified.
     */
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public DestinationToSingleItemView_(Context context) {
        super(context);
        init();
    }

    public static DestinationToSingleItemView create(Context context) {
        DestinationToSingleItemView_ instance = (new DestinationToSingleItemView_(context));
        // Manually calling callback since this was constructed directly
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Temporarily makes this instance's notifier the static current one so the registration lands
     * on it, then restores the previous notifier so other views being set up are not affected.
     */
    private void init() {
        OnViewChangedNotifier singletonInjection = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(singletonInjection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Each lookup must match an id in view_destination_item; a missing id leaves the field
        // null or, with a wrong view type, fails the cast.
        this.titleView = ((GATextView) finder.internalFindViewById(R.id.title));
        this.extraTextView = ((GATextView) finder.internalFindViewById(R.id.extra_info));
        this.timeView = ((GATextView) finder.internalFindViewById(R.id.time));
        this.timeIcon = ((ImageView) finder.internalFindViewById(R.id.time_icon));
        this.chevronView = ((ImageView) finder.internalFindViewById(R.id.chevron));
        this.carrierImageView = ((ImageView) finder.internalFindViewById(R.id.carrier_imageview));
    }

    @Override
    public void onFinishInflate() {
        if (!viewInitialized) {
            viewInitialized = true;
            // Inflating into this adds the layout's views as children, and the notification that
            // follows assigns the fields from them.
            inflate(getContext(), R.layout.view_destination_item, this);
            viewNotifier.notifyViewChanged(((HasViews) this));
        }
        // The superclass call runs on every invocation, including repeat ones that skip inflation.
        super.onFinishInflate();
    }

}
