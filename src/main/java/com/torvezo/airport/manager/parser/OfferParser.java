/*
 * Turns a list of OffersData into list rows, returned as an ObservableSource that fits RxJava's
 * flatMap.
 */
package com.torvezo.airport.manager.parser;

import com.torvezo.airport.model.network.offers.OffersData;
import com.torvezo.airport.view.offers.model.OfferParentModel;

import java.util.List;

import io.reactivex.ObservableSource;

/** Turns the API's offers into the rows of the offers list. */
public interface OfferParser {
    ObservableSource<List<OfferParentModel>> parseOffers(List<OffersData> offers);
}
