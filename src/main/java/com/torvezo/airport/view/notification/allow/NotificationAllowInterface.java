/*
 * View callbacks that the allow-notifications presenter calls through runWhenBound.
 */
package com.torvezo.airport.view.notification.allow;

public interface NotificationAllowInterface {
    void showModel(NotificationAllowModel model);

    void openFlightAdded();

    void showImage();
}
