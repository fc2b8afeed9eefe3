/*
 * Callbacks through which the logout dialog reports confirmation or cancellation to its host.
 */
package com.torvezo.airport.newimpl.app.user.confirmlogout;

public interface ConfirmLogOutOwner {

    void onLogOutCancelled();
    void onLogOutConfirmed();
}
