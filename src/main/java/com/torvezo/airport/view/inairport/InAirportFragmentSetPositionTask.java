/*
 * Runnable passing a stored position to the fragment's scroll callback unless its view is
 * destroyed.
 */
package com.torvezo.airport.view.inairport;

class InAirportFragmentSetPositionTask
    implements Runnable
{

    int position;
    InAirportFragment_ fragment;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            fragment.onScrolledToChild(position);
        }
    }

}
