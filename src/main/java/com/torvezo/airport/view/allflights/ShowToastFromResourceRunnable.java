/*
 * Passes the int held in position to the parent's showToastFromResource, unless the fragment's
 * view has been destroyed.
 */
package com.torvezo.airport.view.allflights;

class ShowToastFromResourceRunnable implements Runnable
{
     AllFlightsListFragment_ fragment;
     int position;

    @Override
    public void run() {
            if (!fragment.viewDestroyed) {
                AllFlightsListFragment_.callSuperShowToastFromResource(fragment, position);
            }
    }
}
