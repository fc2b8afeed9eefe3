package com.torvezo.airport.view.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

public final class TakePictureView_ extends TakePictureView implements ViewFinder, InjectionTarget {

    private boolean inflated = false;
    private final InjectionHelper viewChangedNotifier = new InjectionHelper();

    public TakePictureView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor, but views arrive only after onFinishInflate registers
        // this view with the notifier.
        injectDependencies();
    }

    private void injectDependencies() {
        InjectionHelper previousNotifier = InjectionHelper.swap(viewChangedNotifier);
        InjectionHelper.inject(this);
        InjectionHelper.swap(previousNotifier);
    }

    @Override
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        placeholderView = hasViews.findView(2131231143);
        photoView = hasViews.findView(2131231008);
        frameView = hasViews.findView(2131231140);
        photoImage = (ImageView) hasViews.findView(2131231113);
        iconImage = (ImageView) hasViews.findView(2131231051);
        labelText = (TextView) hasViews.findView(2131231119);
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
            viewChangedNotifier.addTarget(this);
        }
        super.onFinishInflate();
    }
}
