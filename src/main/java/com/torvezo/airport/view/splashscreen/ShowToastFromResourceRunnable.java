/*
 * Shows a toast from a string resource id, but only while the fragment's view exists.
 */
package com.torvezo.airport.view.splashscreen;

class ShowToastFromResourceRunnable
        implements Runnable
{

    int resId;
    SplashLoadingFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }

}
