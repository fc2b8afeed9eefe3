/*
 * Subclass of the small button that inflates view_small_button, creates its presenter and app
 * opener, and wires textView. The constructor runs init_ before anything else touches the view, so
 * both helpers exist and this view is registered for view changes. build then calls
 * onFinishInflate by hand, which inflates once and notifies, setting textView before build
 * returns.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import android.content.Context;
import android.view.View;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SmallButtonView_ extends SmallButtonView implements HasViews, OnViewChangedListener {
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SmallButtonView_(Context context, NavigationProvider navigationProvider) {
        super(context, navigationProvider);
        init_();
    }

    public static SmallButtonView build(Context context, NavigationProvider navigationProvider) {
        SmallButtonView_ instance = new SmallButtonView_(context, navigationProvider);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Keeps a later framework call to onFinishInflate from inflating the layout twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_small_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration lands on the current notifier, so this view's own notifier is swapped in
        // first and the caller's is restored at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Both helpers get this view's context and a null root object.
        presenter = SmallButtonPresenter_.create(getContext(), null);
        appOpener = ThirdPartApplicationOpener_.create(getContext(), null);

        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        textView = (GATextView) hasViews.internalFindViewById(R.id.textView);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}
