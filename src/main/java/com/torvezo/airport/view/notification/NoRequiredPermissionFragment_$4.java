/*
 * Runnable that shows one toast message through callShowToast, but only while the fragment's view
 * exists.
 */
package com.torvezo.airport.view.notification;

class NoRequiredPermissionFragment_$4
    implements Runnable
{

    String message;
    NoRequiredPermissionFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewPending_) {
            NoRequiredPermissionFragment_.callShowToast(fragment, message);
        }
    }

}
