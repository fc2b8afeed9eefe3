package com.torvezo.airport.view.splashscreen;

// Shows the toast through the base fragment while the view still exists.
class SplashFindToastTask
    implements Runnable
{

    String message;
    SplashFindFragment_ fragment;

    @Override
    public void run()
    {
        // Skipped when the view is gone, so no toast is shown for it.
        if (!fragment.viewDestroyed)
        {
            SplashFindFragment_.accessShowToast(fragment, message);
        }
    }
}
