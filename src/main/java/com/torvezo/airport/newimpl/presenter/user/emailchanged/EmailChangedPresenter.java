/*
 * Sends the user back to log-in from the screen shown after an email change. Its single button
 * maps straight to the view's navigateToLogIn, with no state or checks.
 */
package com.torvezo.airport.newimpl.presenter.user.emailchanged;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class EmailChangedPresenter extends BasePresenter<EmailChangedViewing> {

    public void onGoToLogInClicked() {
        Timber.i("Go to Log In screen selected");
        deliver(EmailChangedPresenter::onGoToLogIn);
    }

    private static void onGoToLogIn(EmailChangedViewing v) {
        v.navigateToLogIn();
    }
}
