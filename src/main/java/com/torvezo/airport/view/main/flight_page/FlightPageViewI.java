package com.torvezo.airport.view.main.flight_page;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.offers.model.OfferChildModel;

import java.util.List;

/**
 * The contract FlightPagePresenter calls to render the flight page's item list and to open pages,
 * dialogs and offer details. openLinkUrl and openPdf, which the presenter also uses, are inherited
 * through BaseWebLinkOpenerInterface.
 */
public interface FlightPageViewI extends BaseWebLinkOpenerInterface {

    void showOfferBarcode(OfferChildModel offer);

    void openWhereToPark();

    void showTerms(OfferChildModel offer);

    void showDepartureMore(String terminal, String areaType);

    void setParkingIconClickListenerWithDialog();

    void openBookParking(String url);

    void showOfferRedeemLink(OfferChildModel offer);

    /**
     * Receives the full item list of the current arrivals or departures model on each presenter
     * re-render.
     */
    void showItems(List<BaseMainPageItem> models);

    void showFlightInfo();

    void openBookPassport();

    void openBookPremiumPassport();

    void showPremiumPassportUnavailable();

    void showBaggageSecurity();

    void showPremiumSecurity();

    void showOffers();
}
