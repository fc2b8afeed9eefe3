/*
 * View callbacks for showing a redeem barcode, a redemption error, or closing.
 */
package com.torvezo.airport.view.offers.presenter;

import com.torvezo.airport.view.offers.model.OfferRedeemViewModel;

public interface OfferRedeemModelInterface {


    void showRedeemView(OfferRedeemViewModel barcode);

    void showRedeemError();

    void closeView();
}
