/*
 * View operations the ready-to-go presenter calls: show a title, and close.
 */
package com.torvezo.airport.newimpl.presenter.user.readytogo;

public interface ReadyToGoViewing {

    void close();

    void showTitle(String title);
}
