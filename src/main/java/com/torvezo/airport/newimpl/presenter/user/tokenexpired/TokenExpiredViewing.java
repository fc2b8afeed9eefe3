/*
 * The single view operation the token-expired presenter calls after a successful log-out.
 */
package com.torvezo.airport.newimpl.presenter.user.tokenexpired;

public interface TokenExpiredViewing {
    void close();
}
