package com.torvezo.airport.view.splashscreen;

import android.content.DialogInterface;

// Shows the progress dialog through the base fragment while the view still exists.
class SplashFindDialogTask
    implements Runnable
{

    String title;
    String message;
    String allow;
    String cancel;
    DialogInterface.OnClickListener allowListener;
    DialogInterface.OnClickListener cancelListener;
    SplashFindFragment_ fragment;

    @Override
    public void run()
    {
        // Skipped when the view is gone, so no dialog is shown on a destroyed fragment.
        if (!fragment.viewDestroyed)
        {
            SplashFindFragment_.accessShowProgressDialog(fragment, title, message, allow, cancel, allowListener, cancelListener);
        }
    }
}
