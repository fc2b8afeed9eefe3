/*
 * When run, shows a toast from the stored string resource id, skipped once the view is destroyed.
 */
package com.torvezo.airport.view.main;

class MainFragment_$5
    implements Runnable
{

    MainFragment_ fragment;
    int resId;

    MainFragment_$5() {
    }

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(resId);
        }
    }
}
