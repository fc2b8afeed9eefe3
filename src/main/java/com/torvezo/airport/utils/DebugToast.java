/*
 * Shows a short toast on the application instance, but only when Utils.isDevelopMode() is true;
 * otherwise it does nothing.
 */
package com.torvezo.airport.utils;

import android.widget.Toast;

import com.torvezo.airport.view.base.BaseApplication;

public class DebugToast {

    public static void show(String text) {
        if (Utils.isDevelopMode()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
