package com.torvezo.airport.view.splashscreen;

// Shows the resource toast through the base fragment while the view still exists.
class SplashFindToastResourceTask
    implements Runnable
{

    int resId;
    SplashFindFragment_ fragment;

    @Override
    public void run()
    {
        // Skipped when the view is gone, so no toast is shown for it.
        if (!fragment.viewDestroyed)
        {
            SplashFindFragment_.accessShowToastFromResource(fragment, resId);
        }
    }
}
