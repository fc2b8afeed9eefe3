/*
 * View contract for the offers screen, built on the web link opener. The presenter calls it to
 * show offer groups, logged-in or logged-out variants, the view model, terms, barcodes or redeem
 * links, filters and their label, and progress.
 */
package com.torvezo.airport.view.offers.presenter;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;

import java.util.ArrayList;
import java.util.List;

public interface OffersModelInterface extends BaseWebLinkOpenerInterface {
    void showParentOffers(List<OfferBaseParentModel> parentOffers);

    void showLoggedInOffers();

    void showLoggedOutOffers();

    void showOffersView(OffersViewModel viewModel);

    void showTerms(OfferChildModel offerChildModel);

    void showRedeemLink(OfferChildModel offerChildModel);

    void showBarcode(OfferChildModel model);

    void showFilters(String terminal, String area, ArrayList<String> categories);

    void showFilterSelection();

    void showFilterLabel(String label);

    void hideOffers();

    void showProgress();

    void hideProgress();
}
