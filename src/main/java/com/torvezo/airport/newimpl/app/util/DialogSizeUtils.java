/*
 * Sizes a dialog's window from the default display's metrics, either to the full screen or to a
 * width capped by getDialogWidth. Each method reads the window's current layout params, edits them
 * and writes them back with setAttributes. The change takes effect only once that final call runs.
 */
package com.torvezo.airport.newimpl.app.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.torvezo.airport.utils.ViewUtils;

public class DialogSizeUtils {

    public static void applyMaxWidth(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Only the width is replaced; the height keeps whatever value the params already held.
        windowParams.width = getDialogWidth(context);
        window.setAttributes(windowParams);
    }

    public static void fillScreen(Dialog dialog, Context context) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        windowParams.width = displayMetrics.widthPixels;
        windowParams.height = displayMetrics.heightPixels;
        window.setAttributes(windowParams);
    }

    // Screen width, capped at 400 units converted by ViewUtils
    public static int getDialogWidth(Context context) {
        int maxWidth = ViewUtils.dpToPx(context, 400);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Returns the smaller of the two values. For example, with maxWidth at 1050 it returns 720
        // on a 720-pixel-wide screen and 1050 on a 1440-pixel one.
        return displayMetrics.widthPixels <= maxWidth ? displayMetrics.widthPixels : maxWidth;
    }

}
