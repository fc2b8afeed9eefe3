/*
 * Runnable that shows the string with resource id resId as a toast through
 * callShowToastFromResource, only while the view exists.
 */
package com.torvezo.airport.view.notification.allow;

class NotificationAllowFragment_$7
    implements Runnable
{

    int resId;
    NotificationAllowFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewPending_) {
            NotificationAllowFragment_.callShowToastFromResource(fragment, resId);
        }
    }

}
