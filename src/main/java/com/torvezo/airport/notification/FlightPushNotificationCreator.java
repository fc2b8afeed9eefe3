/*
 * Turns fetched notification records into local push notifications. createNotifications routes
 * each record: an announcement with a link URL and a level opens its link and is shown only at
 * level "1". Any other record with a flight id opens that flight, and the rest are skipped. Each
 * shown notification gets its id from notificationHelper, and both intents target MainActivity_
 * with FLAG_ACTIVITY_CLEAR_TOP. The three fields must be set before use, as
 * FlightPushNotificationCreator_ does.
 */
package com.torvezo.airport.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torvezo.airport.manager.LocalPushSender;
import com.torvezo.airport.model.notification.NotificationFlightDetails;
import com.torvezo.airport.model.notification.NotificationModel;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import java.util.List;

public class FlightPushNotificationCreator {

    NotificationServiceHelper notificationHelper;

    LocalPushSender pushSender;

    Context context;

    /**
     * The timestamp action makes intents built in different milliseconds differ under
     * Intent.filterEquals, which ignores extras, so intents that differ only in their URL still
     * compare unequal.
     */
    private Intent buildLinkIntent(String url) {
        final Intent flightIntent = MainActivity_.intentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).announcementLinkUrl(url).get();
        flightIntent.setAction(Long.toString(System.currentTimeMillis()));
        return flightIntent;
    }

    private Intent buildFlightIntent(String flightId) {
        final Intent flightIntent = MainActivity_.intentBuilder(context)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).flightIdToShow(flightId).get();
        flightIntent.setAction(Long.toString(System.currentTimeMillis()));
        return flightIntent;
    }

    /**
     * The same id is used both to build and to post the notification.
     */
    private void showNotification(Intent notificationIntent, String title, String body, int id) {
        final Notification notification = pushSender.buildNotification(title, body, notificationIntent, id);
        pushSender.postNotification(id, notification);
    }

    /**
     * Requires the type to be exactly "announcements" and both linkUrl and level to be non-empty;
     * an announcement missing either one falls through to the flight branch and is shown only if
     * it carries a flight id.
     */
    private boolean isAnnouncement(NotificationModel notification, NotificationFlightDetails flightDetails) {
        return notification.getType().equals("announcements") &&
                flightDetails != null &&
                !TextUtils.isEmpty(flightDetails.getLinkUrl()) &&
                !TextUtils.isEmpty(flightDetails.getLevel());
    }

    public void createNotifications(List<NotificationModel> notificationList) {
        for (int i = 0; i < notificationList.size(); i++) {
            final NotificationModel notification = notificationList.get(i);
            final NotificationFlightDetails flightDetails = notification.getData();
            final int id = notificationHelper.computeId(notification);

            //only if level is 1
            if (isAnnouncement(notification, flightDetails)) {
                // Compared as a string, so a level such as "2" or " 1" skips the record.
                if (!"1".equals(flightDetails.getLevel())) {
                    continue;
                }

                final Intent intent = buildLinkIntent(flightDetails.getLinkUrl());
                showNotification(intent, notification.getTitle(), notification.getBody(), id);
            } else {
                if (flightDetails == null || TextUtils.isEmpty(flightDetails.getFlightId())) {
                    continue;
                }
                final Intent intent = buildFlightIntent(flightDetails.getFlightId());
                showNotification(intent, notification.getTitle(), notification.getBody(), id);
            }

        }
    }
}
