/*
 * Callbacks through which the presenter fills the prompt screen and leaves it.
 */
package com.torvezo.airport.view.notification.settings;

public interface NotificationSettingsInterface {

    void navigateToFlightAdded();
    void bindModel(NotificationSettingsModel model);
    void loadPlaceholder();
}
