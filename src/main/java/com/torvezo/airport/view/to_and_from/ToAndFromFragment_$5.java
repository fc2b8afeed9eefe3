/*
 * Deferred toast from the stored resource code, skipped once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.to_and_from;

class ToAndFromFragment_$5
    implements Runnable
{

    int code;
    ToAndFromFragment_ fragment;

    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.showToastFromResource(code);
        }
    }

}
