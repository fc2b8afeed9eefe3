/*
 * Holds a message and, when run, shows it as a toast through callShowToast only while the view
 * exists.
 */
package com.torvezo.airport.newimpl.app.user;

class EmailSentFragment_ToastRunnable
    implements Runnable
{

    String message;
    EmailSentFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            EmailSentFragment_.callShowToast(fragment, message);
        }
    }

}
