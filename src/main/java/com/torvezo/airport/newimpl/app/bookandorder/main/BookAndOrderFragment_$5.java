/*
 * Deferred call that shows a toast from the stored string resource id only while the fragment has
 * a view.
 */
package com.torvezo.airport.newimpl.app.bookandorder.main;

class BookAndOrderFragment_$5
        implements Runnable
{

    int resId;
    BookAndOrderFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.nonConfigurationInstancesEagerlyLoaded_) {
            fragment.showToastFromResource(resId);
        }
    }
}
