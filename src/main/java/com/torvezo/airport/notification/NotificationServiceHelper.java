/*
 * Derives a notification id from the String hash of the title, body, type and data hash joined
 * together, so identical content always yields the same id.
 */
package com.torvezo.airport.notification;

import com.torvezo.airport.model.notification.NotificationModel;

import java.util.Objects;

public class NotificationServiceHelper {
    public int computeId(NotificationModel notification) {
        return String.format("%s%s%s%s", notification.getTitle(), notification.getBody(),
                notification.getType(), Objects.hashCode(notification.getData())).hashCode();
    }
}
