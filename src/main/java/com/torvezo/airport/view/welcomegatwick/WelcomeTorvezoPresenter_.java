/*
 * Subclass of WelcomeTorvezoPresenter whose constructor fills infoPageUseCase from the given
 * context and owner object, so the use case exists before any bind.
 */
package com.torvezo.airport.view.welcomegatwick;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetWelcomeTorvezoInfoPageUseCase_;

public final class WelcomeTorvezoPresenter_
    extends WelcomeTorvezoPresenter
{

    private Context context;
    private Object view4;

    private WelcomeTorvezoPresenter_(Context context, Object view4) {
        this.context = context;
        this.view4 = view4;
        initUseCase();
    }

    /**
     * The constructor is private, so create is how callers get an instance.
     */
    public static WelcomeTorvezoPresenter_ create(Context context, Object view4) {
        return new WelcomeTorvezoPresenter_(context, view4);
    }

    private void initUseCase() {
        infoPageUseCase = GetWelcomeTorvezoInfoPageUseCase_.create(context, view4);
    }

}
