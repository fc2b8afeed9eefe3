/*
 * Picks the next fragment's name from two AppSettings_ preferences, and changes one of them.
 */
package com.torvezo.airport.manager;

import com.torvezo.airport.logic.settings.AppSettings_;

/**
 * Which screen follows adding a flight: the confirmation when notifications are on, the prompt to
 * allow them the first time, and the notification settings after that.
 */
public class NotificationHelper {

    AppSettings_ appSettings;

    public String getFragmentToOpen() {
        if (appSettings.getNotifications().get()) {
            return "FindFlightAddedFragment";
        }
        if (appSettings.getNotificationsFirstTime().get()) {
            // With notifications on, this flag is neither read nor cleared. The one-time prompt
            // therefore waits for the first call made while notifications are off.
            appSettings.getNotificationsFirstTime().put(false);
            return "NotificationAllowFragment";
        }
        return "NotificationsSettingsFragment";
    }
}
