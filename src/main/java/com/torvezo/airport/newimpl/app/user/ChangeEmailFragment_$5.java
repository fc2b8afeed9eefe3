/*
 * Deferred toast task: run shows text only while the fragment's view is attached, and drops it
 * otherwise.
 */
package com.torvezo.airport.newimpl.app.user;

class ChangeEmailFragment_$5
        implements Runnable
{

    ChangeEmailFragment_ fragment;

    String text;

    @Override
    public void run() {
        if (!fragment.viewDetached) {
            fragment.showToast(text);
        }
    }

}
