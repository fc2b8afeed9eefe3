/*
 * Declares reading and replacing the locally stored filed requests, and redeeming an offer
 * remotely with passenger, route, token and channel details.
 */
package com.torvezo.airport.newimpl.domain.datasource.offer;

import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface OfferDataSource {
    Observable<FiledRequest> observeFiledRequests();

    Completable syncFiledRequests(List<FiledRequest> filedRequestList);

    Completable redeemOffer(String offerID, String imATorvezoPassenger, String flightDepartureAirport, String flightArrivalAirport, String accessToken, String youtubeChannelName);
}
