/*
 * Shows message through the parent's showToast, unless the fragment's view has been destroyed.
 */
package com.torvezo.airport.view.allflights;

class ShowToastRunnable implements Runnable
{
     AllFlightsListFragment_ fragment;
     String message;

    @Override
    public void run() {
            if (!fragment.viewDestroyed) {
                AllFlightsListFragment_.callSuperShowToast(fragment, message);
            }
    }
}
