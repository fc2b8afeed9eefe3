/*
 * Callbacks the host of UserAlreadyRegiteredDialog receives when the dialog relays a presenter
 * decision.
 */
package com.torvezo.airport.newimpl.app.user.alreadyregistered;

public interface UserAlreadyRegisteredOwner {

    void onContinue();

    void onCancel();
}
