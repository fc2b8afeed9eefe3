/*
 * Lists the operations the in-airport presenter calls on its screen beyond opening links: showing
 * offers and refreshing them, scrolling and section navigation, errors, label text, and the terms
 * and redeem views for a single offer.
 */
package com.torvezo.airport.view.inairport;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;

import java.util.List;

public interface InAirportView
    extends BaseWebLinkOpenerInterface
{

    public abstract void showBarcodeRedeem(OfferChildModel offerchildmodel);

    public abstract void showOffersRefresh();

    /**
     * The presenter passes its login flag and the text "More" here.
     */
    public abstract void showOffers(List<OfferBaseParentModel> list, OffersViewModel offersviewmodel, boolean flag, String s);

    public abstract void showError(String s);

    public abstract void scrollToOffers();

    public abstract void showOffersSection();

    public abstract void setOffersLabel(String s);

    public abstract void showTermsView(OfferChildModel offerchildmodel);

    public abstract void showRedeemLinkView(OfferChildModel offerchildmodel);
}
