/*
 * Creates the presenter through the static create factory; the constructor stores the Context and
 * calls initialize, which sets nothing because the parent has no fields to fill.
 */
package com.torvezo.airport.newimpl.presenter.user.alreadyregitered;

import android.content.Context;

public final class UserAlreadyRegisteredPresenter_ extends UserAlreadyRegisteredPresenter
{
    private Context context;

    private UserAlreadyRegisteredPresenter_(Context context) {
        this.context = context;
        initialize();
    }

    private void initialize()
    {
    }

    public static UserAlreadyRegisteredPresenter_ create(Context context) {
        return new UserAlreadyRegisteredPresenter_(context);
    }
}
