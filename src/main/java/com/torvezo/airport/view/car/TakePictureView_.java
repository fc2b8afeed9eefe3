/*
 * Generated subclass that inflates the view_take_picture layout into itself when XML inflation
 * finishes, then looks up the child views and applies the icon and label defaults. The inflated
 * flag keeps onFinishInflate from adding the layout twice.
 */
package com.torvezo.airport.view.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class TakePictureView_ extends TakePictureView implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public TakePictureView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    private void injectDependencies() {
        // This view's notifier is made current only while registering, so the listener attaches to
        // it rather than to whatever notifier was active, and the previous one is restored.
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
        // All child fields are set before applyDefaults, which uses iconImage and labelText.
        placeholderView = hasViews.internalFindViewById(R.id.placeholderView);
        photoView = hasViews.internalFindViewById(R.id.photoView);
        frameView = hasViews.internalFindViewById(R.id.frameView);
        photoImage = (ImageView) hasViews.internalFindViewById(R.id.photoImage);
        iconImage = (ImageView) hasViews.internalFindViewById(R.id.iconImage);
        labelText = (TextView) hasViews.internalFindViewById(R.id.labelText);
        applyDefaults();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            FrameLayout.inflate(getContext(), R.layout.view_take_picture, this);
            // Notifying only after the layout is added lets onViewChanged find the children
            // through findViewById on this view.
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
