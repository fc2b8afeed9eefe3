/*
 * Turns the two choices on a leave-page prompt into view calls: leaving calls leavePage and
 * staying calls cancel, each logged and passed to deliver as a static action on the view.
 */
package com.torvezo.airport.newimpl.presenter.user.leavepage;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import timber.log.Timber;

public class LeavePagePresenter extends BasePresenter<LeavePageViewing> {

    public void onLeaveSelected() {
        Timber.i("Leave selected");
        deliver(LeavePagePresenter::confirmLeave);
    }

    public void onStaySelected() {
        Timber.i("Stay selected");
        deliver(LeavePagePresenter::cancelStay);
    }

    private static void confirmLeave(final LeavePageViewing viewing) {
        viewing.leavePage();
    }

    private static void cancelStay(final LeavePageViewing viewing) {
        viewing.cancel();
    }
}
