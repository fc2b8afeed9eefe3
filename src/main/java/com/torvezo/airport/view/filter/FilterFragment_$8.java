/*
 * Runnable that shows its message as a toast on the fragment, but only while that fragment's view
 * exists.
 */
package com.torvezo.airport.view.filter;

class FilterFragment_$8
    implements Runnable
{

    FilterFragment_ fragment;
    String message;

    @Override
    public void run() {
        if (fragment.viewDestroyed!= true) {
            FilterFragment_.superShowToast(fragment, message);
        }
    }

}
