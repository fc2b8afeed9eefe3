/*
 * Contract for reading and writing the last read notification time as a string.
 */
package com.torvezo.airport.notification;

interface NotificationTimeManger {
    void setLastReadNotificationTime(String date);

    String getLastReadNotificationTime();
}
