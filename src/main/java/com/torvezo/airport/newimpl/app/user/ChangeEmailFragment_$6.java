/*
 * Deferred toast task for the resource id in value; run shows it only while the fragment's view is
 * attached.
 */
package com.torvezo.airport.newimpl.app.user;

class ChangeEmailFragment_$6
        implements Runnable
{

    ChangeEmailFragment_ fragment;

    int value;

    @Override
    public void run() {
        if (!fragment.viewDetached) {
            fragment.showToastFromResource(value);
        }
    }

}
