/*
 * Deferred task that shows a progress dialog through the fragment's base implementation with its
 * stored title, texts and listeners, doing nothing if the fragment's view is detached when it
 * runs.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;

class FindFlightAddedFragment_ProgressDialogRunnable
    implements Runnable
{

    public void run()
    {
        if(!owner.viewDetached)
            FindFlightAddedFragment_.callSuperShowProgressDialog(owner, title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    FindFlightAddedFragment_ owner;
    String title;
    String message;
    String positiveText;
    String negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
}
