/*
 * Reports the app package and version, the device model, OS release, manufacturer and language,
 * and a per-install id kept in app settings. context and appSettings must be set before any method
 * that reads them.
 */
package com.torvezo.airport.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.utils.DateManager;

import java.util.Locale;
import java.util.UUID;

public class DeviceManager {

    Context context;
    AppSettings_ appSettings;

    public String getApplicationPackage() {
        return context.getPackageName();
    }

    public String getApplicationVersionName() {
        // Stays an empty string when the package manager cannot find this package.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public String getApplicationVersionNameWithoutSuffix() {
        // Returns a fixed string rather than reading the package info.
        return "1.2.2";
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceOS() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Generates the id only when settings hold none or an empty one: a random UUID followed by the
     * current time in milliseconds. The value is stored, so later calls and later launches read
     * the same id.
     */
    public String getDeviceUniqueID() {
        String uniqueID = appSettings.getDeviceID().getOr("");
        if (TextUtils.isEmpty(uniqueID)) {
            String key = String.valueOf(DateManager.getCurrentDateInMillis());
            uniqueID = UUID.randomUUID().toString() + key;
            if (!TextUtils.isEmpty(uniqueID)) {
                appSettings.getDeviceID().put(uniqueID);
            }
        }

        return uniqueID;
    }
}
