/*
 * Runnable that shows one toast message through callShowToast, but only while the fragment's view
 * exists.
 */
package com.torvezo.airport.view.notification.allow;

class NotificationAllowFragment_$6
    implements Runnable
{

    String message;
    NotificationAllowFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewPending_) {
            NotificationAllowFragment_.callShowToast(fragment, message);
        }
    }

}
