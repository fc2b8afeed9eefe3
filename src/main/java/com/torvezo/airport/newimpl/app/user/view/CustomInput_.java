/*
 * Inflates layout_custom_input into CustomInput once, then looks up its child views, binds the
 * password toggle click and runs setUp. The constructor registers this view on its own notifier,
 * swapping the current one in and out. onFinishInflate then inflates the children and fires that
 * notifier, which calls onViewChanged with this view as the finder.
 */
package com.torvezo.airport.newimpl.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class CustomInput_ extends CustomInput implements HasViews, OnViewChangedListener {

    /**
     * Set on the first pass, so the layout is inflated only once even if onFinishInflate runs
     * again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier callbacks = new OnViewChangedNotifier();


    public CustomInput_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own hierarchy, which holds the children inflated from
        // layout_custom_input.
        return findViewById(id);
    }

    private void init() {
        // Installs callbacks just long enough to register this view on it, then restores the
        // previous notifier.
        OnViewChangedNotifier previousInjectionHelper2576 = OnViewChangedNotifier.replaceNotifier(callbacks);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousInjectionHelper2576);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        editText = finder.internalFindViewById(R.id.edit);
        inputLayout = finder.internalFindViewById(R.id.container);
        toggleView = finder.internalFindViewById(R.id.password_toggle);
        helperView = finder.internalFindViewById(R.id.errorMessage);
        clearIcon = finder.internalFindViewById(R.id.iconError);
        errorContainer = finder.internalFindViewById(R.id.errorContainer);
        // Toggle clicks are wired only when the layout contains password_toggle.
        if (toggleView != null) {
            toggleView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    togglePasswordVisibility();
                }
            });
        }
        // Runs after all the lookups, since setUp copies editText's background and sets its
        // listeners.
        setUp();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Children are added to this view before the notifier fires, so the lookups in
            // onViewChanged can find them.
            inflate(getContext(), R.layout.layout_custom_input, this);
            this.callbacks.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
