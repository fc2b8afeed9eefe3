/*
 * Keeps one notification time string under the key "notificationTime" in the private preferences
 * file "notificationTimeFile". initPreferences must run after context is set and before any get or
 * set.
 */
package com.torvezo.airport.notification;

import android.content.Context;
import android.content.SharedPreferences;

public class NotificationTimeStorageImpl implements NotificationTimeStorage {

    Context context;

    private SharedPreferences preferences;

    @Override
    public void setNotificationTime(String dateTime) {
        // apply writes to disk asynchronously, but the new value is visible to getNotificationTime
        // at once.
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("notificationTime", dateTime);
        editor.apply();
    }

    public void initPreferences() {
        preferences = context.getSharedPreferences("notificationTimeFile", Context.MODE_PRIVATE);
    }

    @Override
    public String getNotificationTime() {
        // Falls back to an empty string until a time has been stored.
        return preferences.getString("notificationTime", "");
    }
}
