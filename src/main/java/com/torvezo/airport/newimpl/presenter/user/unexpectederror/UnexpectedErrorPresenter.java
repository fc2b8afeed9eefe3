/*
 * Closes the unexpected-error screen when OK is selected by passing a close action to the
 * inherited deliver. It holds no state and starts no background work.
 */
package com.torvezo.airport.newimpl.presenter.user.unexpectederror;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class UnexpectedErrorPresenter extends BasePresenter<UnexpectedErrorViewing> {

    private static void closeScreen(UnexpectedErrorViewing viewing) {
        viewing.close();
    }

    public void onOkSelected() {
        Timber.i("Ok selected");
        deliver(UnexpectedErrorPresenter::closeScreen);
    }

}
