/*
 * Callback telling the host that the ready-to-go dialog has been closed.
 */
package com.torvezo.airport.newimpl.app.user.readytogo;

public interface ReadyToGoOwner {

    void onReadyToGoClosed();
}
