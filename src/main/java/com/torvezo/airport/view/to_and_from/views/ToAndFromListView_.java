package com.torvezo.airport.view.to_and_from.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import injection.InjectionHelper;
import injection.ViewFinder;

public final class ToAndFromListView_ extends ToAndFromListView implements ViewFinder {

    /**
     * Guards against running the view notification more than once if onFinishInflate is called
     * again.
     */
    private boolean alreadyInflated_ = false;

    private final InjectionHelper componentHolder_ = new InjectionHelper();

    public ToAndFromListView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDependencies();
    }

    private void initDependencies() {
        InjectionHelper previousComponentHolder_ = InjectionHelper.replaceCurrent(this.componentHolder_);
        // Resources are resolved inside the swapped holder, and the previous holder is restored
        // afterwards.
        dividerHeight = getContext().getResources().getDimensionPixelSize(2131099886);
        dividerColor = ContextCompat.getColor(getContext(), 2131034210);
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        InjectionHelper.replaceCurrent(previousComponentHolder_);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends android.view.View> T findViewByResId(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            componentHolder_.notifyViewsChanged(this);
        }
        super.onFinishInflate();
    }
}
