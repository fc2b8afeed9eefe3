/*
 * Handles the screen shown after an email is sent. Each button or event is logged and forwards
 * exactly one view action: return to log-in, open an email app, or show a dialog.
 * onNoEmailClientFound is the entry point for the case where no email client app is installed, and
 * it is answered with the no-client dialog.
 */
package com.torvezo.airport.newimpl.presenter.user.emailsent;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class EmailSentPresenter extends BasePresenter<EmailSentViewing> {

    public void onGoToLogInClicked() {
        Timber.i("Go to Log In screen selected");
        deliver(EmailSentPresenter::onGoToLogIn);
    }

    public void onOpenEmailClicked() {
        Timber.i("Open email selected");
        deliver(EmailSentPresenter::onOpenEmail);
    }

    public void onNoEmailClientFound() {
        Timber.i("Non of email client app is installed.");
        deliver(EmailSentPresenter::onNoEmailClient);
    }

    private static void onGoToLogIn(EmailSentViewing v) {
        v.navigateToLogIn();
    }

    private static void onOpenEmail(EmailSentViewing v) {
        v.openEmailApp();
    }

    private static void onNoEmailClient(EmailSentViewing v) {
        v.showNoEmailClientDialog();
    }

}
