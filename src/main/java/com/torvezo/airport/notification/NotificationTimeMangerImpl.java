/*
 * Passes the last read notification time straight through to a NotificationTimeStorage, which must
 * be assigned before either method is called.
 */
package com.torvezo.airport.notification;

public class NotificationTimeMangerImpl implements NotificationTimeManger {
    NotificationTimeStorage storage;

    @Override
    public String getLastReadNotificationTime() {
        return storage.getNotificationTime();
    }

    @Override
    public void setLastReadNotificationTime(String date) {
        storage.setNotificationTime(date);
    }
}
