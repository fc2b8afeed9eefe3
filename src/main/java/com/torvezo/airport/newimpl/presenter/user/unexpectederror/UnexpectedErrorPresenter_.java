/*
 * Creates an UnexpectedErrorPresenter through getInstance_ and stores the context; the presenter
 * has no use cases to set.
 */
package com.torvezo.airport.newimpl.presenter.user.unexpectederror;

import android.content.Context;

public final class UnexpectedErrorPresenter_ extends UnexpectedErrorPresenter {
    private Context context_;

    private UnexpectedErrorPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static UnexpectedErrorPresenter_ getInstance_(Context context) {
        return new UnexpectedErrorPresenter_(context);
    }

    /**
     * Empty because the parent presenter has no fields to fill.
     */
    private void init_() {
    }

}
