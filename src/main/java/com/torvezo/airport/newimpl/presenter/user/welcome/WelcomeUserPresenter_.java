/*
 * Creates a WelcomeUserPresenter through getInstance_ and keeps the context. init_ is empty
 * because the presenter has nothing to set.
 */
package com.torvezo.airport.newimpl.presenter.user.welcome;

import android.content.Context;

public final class WelcomeUserPresenter_ extends WelcomeUserPresenter {
    private Context context_;

    private WelcomeUserPresenter_(Context context) {
        context_ = context;
        init_();
    }

    public static WelcomeUserPresenter_ getInstance_(Context context) {
        return new WelcomeUserPresenter_(context);
    }

    private void init_() {
    }

}
