package com.torvezo.airport.view.infopages.wheretopark;

/**
 * Runnable that shows a toast from a string resource id, skipped once the fragment's view is
 * destroyed.
 */
class WhereToParkToastResourceTask
    implements Runnable
{

    int resId;
    WhereToParkFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }
}
