package com.torvezo.airport.newimpl.app.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.torvezo.airport.R;

import viewinjection.InjectionHelper;
import viewinjection.InjectionTarget;
import viewinjection.ViewFinder;

/**
 * Subclass that inflates the layout into itself, finds the child views and then calls setUp().
 */
public final class CustomInput_ extends CustomInput implements ViewFinder, InjectionTarget {

    private boolean alreadyInflated_ = false;

    private final InjectionHelper callbacks = new InjectionHelper();


    public CustomInput_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    /**
     * Registers with callbacks while it is the current helper, then restores the previous helper.
     */
    private void init() {
        InjectionHelper previousInjectionHelper2576 = InjectionHelper.replace(callbacks);
        InjectionHelper.register(this);
        InjectionHelper.replace(previousInjectionHelper2576);
    }

    @Override
    public void injectViews(ViewFinder finder) {
        editText = finder.internalFindViewById(R.id.edit);
        inputLayout = finder.internalFindViewById(R.id.container);
        toggleView = finder.internalFindViewById(R.id.password_toggle);
        helperView = finder.internalFindViewById(R.id.errorMessage);
        clearIcon = finder.internalFindViewById(R.id.iconError);
        errorContainer = finder.internalFindViewById(R.id.errorContainer);
        if (toggleView != null) {
            toggleView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    togglePasswordVisibility();
                }
            });
        }
        // setUp runs after the lookups because initBackgrounds and the listeners need editText.
        setUp();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes sure the layout is inflated and injected only once, however many times
        // onFinishInflate runs.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), 2131427491, this);
            this.callbacks.notifyViewsChanged(this);
        }
        super.onFinishInflate();
    }
}
