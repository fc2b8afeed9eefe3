/*
 * Subclass that builds SimpleOffersView's content itself. The constructors register the view as a
 * listener on its own notifier, and onFinishInflate inflates the layout once and fires that
 * notifier. onViewChanged then looks up the RecyclerView for the parent class. create runs the
 * same sequence for views made in code.
 */
package com.torvezo.airport.view.offers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SimpleOffersView_ extends SimpleOffersView
    implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the lookup runs only once per instance,
     * even if the method is called more than once.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public SimpleOffersView_(Context context) {
        super(context);
        init();
    }

    public SimpleOffersView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static SimpleOffersView create(Context context) {
        SimpleOffersView_ instance = new SimpleOffersView_(context);
        // A view constructed in code gets no inflation callback from Android, so this call
        // inflates the children and binds recyclerView.
        instance.onFinishInflate();
        return instance;
    }

    private void init() {
        // Register this view with its own notifier, then restore the previous one
        OnViewChangedNotifier previousComponentOfParent = OnViewChangedNotifier
            .replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(
            previousComponentOfParent);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerView);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // Attaches the layout's children to this view. It must come before the notify so that
            // findViewById can find the RecyclerView.
            inflate(getContext(), R.layout.view_simple_offers, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
