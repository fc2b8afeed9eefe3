/*
 * Builds a ConfirmLogOutPresenter from an Android Context. The private constructor makes create
 * the only entry point.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmlogout;

import android.content.Context;

public final class ConfirmLogOutPresenter_
        extends ConfirmLogOutPresenter {
    private Context context;

    private ConfirmLogOutPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static ConfirmLogOutPresenter_ create(Context context) {
        return new ConfirmLogOutPresenter_(context);
    }

    /**
     * Empty because ConfirmLogOutPresenter declares no fields to set.
     */
    private void injectDependencies() {
    }
}
