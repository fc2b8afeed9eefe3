/*
 * Subclass of the filter presenter built through a static factory that keeps the context and root
 * fragment and looks up the analytics manager at construction, before any bind or done call needs
 * it.
 */
package com.torvezo.airport.view.filter;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;

public final class FilterPresenter_ extends FilterPresenter {
    private Context context;
    private Object rootFragment;

    private FilterPresenter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static FilterPresenter_ newInstance(Context context, Object rootFragment) {
        return new FilterPresenter_(context, rootFragment);
    }

    private void init_() {
        analyticsManager = AnalyticsManager_.getInstance(context);
    }
}
