package com.torvezo.airport.view.infopages.wheretopark;

/**
 * Runnable that shows a toast with the stored message, unless the fragment's view is destroyed.
 */
class WhereToParkToastTask
    implements Runnable
{

    String message;
    WhereToParkFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(message);
        }
    }
}
