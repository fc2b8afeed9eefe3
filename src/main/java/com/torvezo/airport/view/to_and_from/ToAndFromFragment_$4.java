/*
 * Deferred toast showing the stored text, skipped once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.to_and_from;

class ToAndFromFragment_$4
    implements Runnable
{

    String tag;
    ToAndFromFragment_ fragment;

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToast(tag);
        }
    }

}
