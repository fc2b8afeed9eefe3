/*
 * Runnable that shows the string with resource id resId as a toast through
 * callShowToastFromResource, only while the view exists.
 */
package com.torvezo.airport.view.notification;

class NoRequiredPermissionFragment_$5
    implements Runnable
{

    int resId;
    NoRequiredPermissionFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewPending_) {
            NoRequiredPermissionFragment_.callShowToastFromResource(fragment, resId);
        }
    }

}
