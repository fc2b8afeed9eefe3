/*
 * Runnable that replays one showCheckInDialog call on dialogUtils, with text1 to text5 as title,
 * description, positive, negative and skip-subtitle text.
 */
package com.torvezo.airport.utils;

import android.app.Activity;

class DialogUtils_$1
    implements Runnable
{

    Activity activity;
    String text1;
    String text2;
    String text3;
    String text4;
    String text5;
    DialogUtils.DialogInterfaceWelcomeCheckIn listener;
    DialogUtils_ dialogUtils;

    @Override
    public void run() {
        dialogUtils.showCheckInDialog(activity, text1, text2, text3, text4, text5, listener);
    }

}
