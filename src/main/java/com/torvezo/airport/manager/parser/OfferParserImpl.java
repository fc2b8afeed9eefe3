/*
 * Builds the rows synchronously and wraps them in Observable.just, so the source emits one list
 * and completes. Each parent row carries exactly one child holding the offer's full details.
 */
package com.torvezo.airport.manager.parser;

import android.text.TextUtils;

import com.torvezo.airport.model.network.offers.OffersData;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** One row per offer, which opens on its details. */
public class OfferParserImpl implements OfferParser {

    @Override
    public ObservableSource<List<OfferParentModel>> parseOffers(List<OffersData> offers) {
        List<OfferParentModel> rows = new ArrayList<>();
        // A null offers list yields an empty row list rather than an error.
        if (offers != null) {
            for (OffersData offer : offers) {
                // Joins terminals into one string, so ["T1","T2"] gives "T1, T2" and null gives
                // "".
                String terminals = offer.terminals == null ? "" : TextUtils.join(", ", offer.terminals);
                OfferChildModel details = new OfferChildModel(offer.id, offer.name, offer.summary, offer.terms,
                        terminals, offer.area, offer.retailer, offer.redeemLink, offer.barcode);
                // Copying into an ArrayList gives a mutable child list, unlike singletonList
                // itself.
                rows.add(new OfferParentModel(offer.name, offer.image, offer.area, new ArrayList<>(Collections.singletonList(details))));
            }
        }
        return Observable.just(rows);
    }
}
