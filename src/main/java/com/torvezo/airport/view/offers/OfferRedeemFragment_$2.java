/*
 * A deferred toast for the redeem fragment that shows offerId as its text, but only while the
 * fragment's view exists.
 */
package com.torvezo.airport.view.offers;

class OfferRedeemFragment_$2
        implements Runnable
{

    OfferRedeemFragment_ fragment;
    String offerId;

    @Override
    public void run() {
        if (!fragment.viewDestroyed) {
            OfferRedeemFragment_.callSuperShowToast(fragment, offerId);
        }
    }

}
