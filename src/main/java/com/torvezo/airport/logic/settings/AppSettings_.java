/*
 * Gives typed access to the app's private shared-preferences file named "AppSettings" through the
 * AndroidAnnotations SharedPreferencesHelper. Each getter builds a handle over that same file for
 * one fixed key, and callers read or write the value through the handle. When a key has never been
 * written, the handle falls back to the default passed here.
 */
package com.torvezo.airport.logic.settings;

import android.content.Context;

import org.androidannotations.api.sharedpreferences.BooleanPrefField;
import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefField;

public final class AppSettings_
    extends SharedPreferencesHelper
{


    public AppSettings_(Context context) {
        super(context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE));
    }

    public BooleanPrefField getShowAnimation() {
        // Animation and the first-time notification flag default to true. The other two boolean
        // keys default to false until they are written.
        return booleanField("showAnimation", true);
    }

    public BooleanPrefField getNotificationsFirstTime() {
        return booleanField("notificationsFirstTime", true);
    }

    public BooleanPrefField getNotifications() {
        return booleanField("notifications", false);
    }

    public BooleanPrefField getAnnouncementDotVisibility() {
        return booleanField("announcementDotVisibility", false);
    }

    public StringPrefField getLanguageDir() {
        return stringField("languageDir", "");
    }

    public StringPrefField getDeviceID() {
        return stringField("deviceID", "");
    }

    public StringPrefField getLastUpdateDate() {
        return stringField("lastUpdateDate", "");
    }

    public StringPrefField getModifiedSinceAnnouncement() {
        return stringField("modifiedSinceAnnouncement", "");
    }

    public static final class AppSettingsEditor_
        extends EditorHelper<AppSettingsEditor_>
    {


        protected AppSettingsEditor_() {
            super(null);
        }

    }

}
