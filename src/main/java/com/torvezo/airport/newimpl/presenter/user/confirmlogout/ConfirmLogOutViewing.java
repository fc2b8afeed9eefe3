/*
 * Screen actions the log-out presenter calls: cancel the dialog or perform the log-out.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmlogout;

public interface ConfirmLogOutViewing {
    void cancel();

    void logOut();
}
