/*
 * Shows a toast with the given message, but only while the fragment's view exists.
 */
package com.torvezo.airport.view.splashscreen;

class ShowToastRunnable
        implements Runnable
{

    String message;
    SplashLoadingFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }

}
