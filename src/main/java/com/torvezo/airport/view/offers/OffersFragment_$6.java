/*
 * A deferred toast that passes position as a resource id and is skipped when no view exists.
 */
package com.torvezo.airport.view.offers;

class OffersFragment_$6
        implements Runnable
{

    OffersFragment_ fragment;
    int position;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            OffersFragment_.callSuperShowToastFromResource(fragment, position);
        }
    }

}
