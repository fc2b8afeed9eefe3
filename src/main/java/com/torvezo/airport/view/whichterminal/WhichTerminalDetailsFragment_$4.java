package com.torvezo.airport.view.whichterminal;

import android.content.DialogInterface;

/**
 * Posted task that shows the progress dialog only if the view still exists when it runs.
 */
class WhichTerminalDetailsFragment_$4
    implements Runnable
{

    WhichTerminalDetailsFragment_ fragment;
    String title_;
    String message_;
    String positiveText_;
    String negativeText_;
    DialogInterface.OnClickListener positiveListener_;
    DialogInterface.OnClickListener negativeListener_;

    @Override
    public void run() {
        // The view may be destroyed after posting, so the flag is checked again here.
        if (!fragment.viewDestroyed) {
            WhichTerminalDetailsFragment_.runSuperShowProgressDialog(fragment, title_, message_, positiveText_, negativeText_, positiveListener_, negativeListener_);
        }
    }

}
