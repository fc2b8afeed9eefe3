package com.torvezo.airport.newimpl.app.user.unexpectederror;

/**
 * Implemented by the host Activity or parent fragment of UnexpectedErrorDialog.
 */
public interface UnexpectedErrorOwner {
    /**
     * Called after the dialog has run dismiss().
     */
    void onDismiss();
}
