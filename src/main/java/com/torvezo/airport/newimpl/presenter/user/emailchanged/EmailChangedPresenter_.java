/*
 * Builds an EmailChangedPresenter holding the given Android Context. create is the only way in
 * because the constructor is private.
 */
package com.torvezo.airport.newimpl.presenter.user.emailchanged;

import android.content.Context;

public final class EmailChangedPresenter_
        extends EmailChangedPresenter {
    private Context context;

    private EmailChangedPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static EmailChangedPresenter_ create(Context context) {
        return new EmailChangedPresenter_(context);
    }

    /**
     * Empty because EmailChangedPresenter declares no fields to set.
     */
    private void injectDependencies() {
    }
}
