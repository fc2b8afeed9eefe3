package com.torvezo.airport.newimpl.app.user.tokenexpired;

/**
 * Implemented by the host Activity or parent fragment of TokenExpiredDialog.
 */
public interface TokenExpiredOwner {
    /**
     * Called after the dialog has run dismiss().
     */
    void onSessionClosed();
}
