/*
 * Fills a PushSenderNotificationModel with three localized connectivity-issue strings, the fixed
 * ID and TIME_OUT constants, the string "notification" and an intent for the system Wi-Fi picker.
 */
package com.torvezo.airport.logic.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.PushSenderNotificationModel;

public class NoNetworkNotificationModel extends PushSenderNotificationModel
{
    private static final int ID = 1024;
    private static final long TIME_OUT = 10000;

    public NoNetworkNotificationModel(Context context)
    {
        super(context,
                context.getString(R.string.IDS_OOPS_CONNECTIVITY_ISSUE),
                context.getString(R.string.IDS_PLEASE_MAKE_SURE_YOU_ARE),
                context.getString(R.string.IDS_CONNECTED_TO_INTERNET),
                ID,
                "notification",
                TIME_OUT,
                new Intent(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK));
    }
}
