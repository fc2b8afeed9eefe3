/*
 * When run, shows the stored toast text through the fragment, skipped once its view is destroyed.
 */
package com.torvezo.airport.view.main;

class MainFragment_$4
    implements Runnable
{

    MainFragment_ fragment;
    String text;

    MainFragment_$4() {
    }

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(text);
        }
    }
}
