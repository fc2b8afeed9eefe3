/*
 * Turns the log-out confirmation dialog's two buttons into view actions: cancel goes to the view's
 * cancel and confirm goes to logOut. The presenter holds no state.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmlogout;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class ConfirmLogOutPresenter extends BasePresenter<ConfirmLogOutViewing> {

    public void onCancelClicked() {
        Timber.i("Cancel selected");
        deliver(ConfirmLogOutPresenter::onCancel);
    }

    private static void onCancel(ConfirmLogOutViewing v) {
        v.cancel();
    }

    /**
     * The log-out work itself is left entirely to the view's logOut.
     */
    public void onConfirmClicked() {
        Timber.i("Confirm email selected");
        deliver(ConfirmLogOutPresenter::onConfirm);
    }

    private static void onConfirm(ConfirmLogOutViewing v) {
        v.logOut();
    }
}
