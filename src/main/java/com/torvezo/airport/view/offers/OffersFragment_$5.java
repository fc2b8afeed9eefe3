/*
 * A deferred toast that shows offerId as its text and is skipped once the fragment's view is
 * destroyed.
 */
package com.torvezo.airport.view.offers;

class OffersFragment_$5
        implements Runnable
{

    OffersFragment_ fragment;
    String offerId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            OffersFragment_.callSuperShowToast(fragment, offerId);
        }
    }

}
