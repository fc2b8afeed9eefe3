/*
 * Creates an EmailSentPresenter bound to an Android Context through create, since the constructor
 * is private.
 */
package com.torvezo.airport.newimpl.presenter.user.emailsent;

import android.content.Context;

public final class EmailSentPresenter_
        extends EmailSentPresenter {
    private Context context;

    private EmailSentPresenter_(Context context) {
        this.context = context;
        injectDependencies();
    }

    public static EmailSentPresenter_ create(Context context) {
        return new EmailSentPresenter_(context);
    }

    /**
     * Empty because EmailSentPresenter declares no fields to set.
     */
    private void injectDependencies() {
    }
}
