/*
 * Deferred call that shows a toast from the stored resource id only while a view exists.
 */
package com.torvezo.airport.newimpl.app.bookandorder.services;

class ServicesFragment_$5
        implements Runnable
{

    int resId;
    ServicesFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.nonConfigurationInstancesEagerlyLoaded_) {
            fragment.showToastFromResource(resId);
        }
    }
}
