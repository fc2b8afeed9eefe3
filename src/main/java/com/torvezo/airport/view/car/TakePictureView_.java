package com.torvezo.airport.view.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class TakePictureView_ extends TakePictureView implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public TakePictureView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor, but views arrive only after onFinishInflate registers
        // this view with the notifier.
        injectDependencies();
    }

    private void injectDependencies() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        placeholderView = hasViews.internalFindViewById(2131231143);
        photoView = hasViews.internalFindViewById(2131231008);
        frameView = hasViews.internalFindViewById(2131231140);
        photoImage = (ImageView) hasViews.internalFindViewById(2131231113);
        iconImage = (ImageView) hasViews.internalFindViewById(2131231051);
        labelText = (TextView) hasViews.internalFindViewById(2131231119);
        applyDefaults();
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps the layout from being inflated into this view more than once.
        if (!inflated) {
            inflated = true;
            FrameLayout.inflate(getContext(), 2131427543, this);
            // Registering after inflating lets onViewChanged find the children and then apply the
            // defaults.
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
