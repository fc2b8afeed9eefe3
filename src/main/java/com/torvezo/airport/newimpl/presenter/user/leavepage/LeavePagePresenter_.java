/*
 * Subclass of LeavePagePresenter created through newInstance, which calls the private constructor;
 * that stores the Context and then runs init.
 */
package com.torvezo.airport.newimpl.presenter.user.leavepage;

import android.content.Context;

public final class LeavePagePresenter_ extends LeavePagePresenter {
    private Context context;

    private LeavePagePresenter_(Context context) {
        this.context = context;
        init();
    }

    public static LeavePagePresenter_ newInstance(Context context) {
        return new LeavePagePresenter_(context);
    }

    private void init() {

    }

}
