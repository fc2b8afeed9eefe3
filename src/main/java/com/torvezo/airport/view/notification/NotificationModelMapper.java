/*
 * Copies the four notification strings (title, note, allow, cancel) from the data held by a
 * NotificationsBean into view models. One method serves the allow screen and the other the
 * settings screen.
 */
package com.torvezo.airport.view.notification;

import com.torvezo.airport.data.bean.NotificationsBean;
import com.torvezo.airport.model.jsons.Notification;
import com.torvezo.airport.view.notification.allow.NotificationAllowModel;
import com.torvezo.airport.view.notification.settings.NotificationSettingsModel;

public class NotificationModelMapper {

    /**
     * Set by NotificationModelMapper_ and must be non-null before either getter runs.
     */
    NotificationsBean bean;

    public NotificationAllowModel getNotificationAllowModel() {
        NotificationAllowModel result = new NotificationAllowModel();
        // Each call reads the bean again and returns a new model. A null from bean.get() or from
        // getNotiAllow() throws NullPointerException.
        Notification sourceModel = bean.get().getNotiAllow();
        result.setAllow(sourceModel.getAllow());
        result.setCancel(sourceModel.getCancel());
        result.setNote(sourceModel.getNote());
        result.setTitle(sourceModel.getTitle());
        return result;
    }

    public NotificationSettingsModel getNotificationSettingsModel() {
        NotificationSettingsModel result = new NotificationSettingsModel();
        Notification sourceModel = bean.get().getNotiSettings();
        result.setAllow(sourceModel.getAllow());
        result.setCancel(sourceModel.getCancel());
        result.setNote(sourceModel.getNote());
        result.setTitle(sourceModel.getTitle());
        return result;
    }
}
