/*
 * Contract for saving and reading back a single notification time string.
 */
package com.torvezo.airport.notification;

public interface NotificationTimeStorage {

    void setNotificationTime(String dateTime);

    String getNotificationTime();
}
