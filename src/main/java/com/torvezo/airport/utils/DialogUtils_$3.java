/*
 * Runnable that replays one showWelcomeDialog call on dialogUtils, with text1 to text4 as title,
 * description, positive and negative text.
 */
package com.torvezo.airport.utils;

import android.app.Activity;

class DialogUtils_$3
    implements Runnable
{

    Activity activity;
    String text1;
    String text2;
    String text3;
    String text4;
    DialogUtils.DialogInterfaceWelcome listener;
    DialogUtils_ dialogUtils;

    @Override
    public void run() {
        dialogUtils.showWelcomeDialog(activity, text1, text2, text3, text4, listener);
    }

}
