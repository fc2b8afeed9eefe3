/*
 * Deferred call that shows the stored toast message only while the fragment has a view.
 */
package com.torvezo.airport.newimpl.app.bookandorder.services;

class ServicesFragment_$4
        implements Runnable
{

    String message;
    ServicesFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.nonConfigurationInstancesEagerlyLoaded_) {
            fragment.showToast(message);
        }
    }
}
