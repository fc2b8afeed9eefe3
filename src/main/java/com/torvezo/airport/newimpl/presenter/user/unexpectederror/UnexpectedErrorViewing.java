/*
 * The single view operation the unexpected-error presenter calls when OK is selected.
 */
package com.torvezo.airport.newimpl.presenter.user.unexpectederror;

public interface UnexpectedErrorViewing {
    void close();
}
