/*
 * Keeps filed requests as a single string in SharedPrefs, converting through FiledRequestMapper on
 * the way in and out, and sends offer redemptions to the network service. No state is held here
 * beyond the injected collaborators, so each method builds a fresh source on every call.
 */
package com.torvezo.airport.newimpl.domain.datasource.offer;

import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.newimpl.data.sharedpreferences.SharedPrefs;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;
import com.torvezo.airport.newimpl.domain.mapper.FiledRequestMapper;
import com.torvezo.airport.newimpl.domain.mapper.HttpErrorMapper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class OfferDataSourceImpl implements OfferDataSource {

    /**
     * Prepended to the raw token, so an access token abc is sent as "Bearer abc".
     */
    private static String bearerPrefix = "Bearer ";

    HttpErrorMapper httpErrorMapper;

    FiledRequestMapper filedRequestMapper;

    SharedPrefs sharedPrefs;

    ApiManager apiManager;

    @Override
    public Observable<FiledRequest> observeFiledRequests() {
        // Each subscription reads the stored string afresh and emits its parsed requests as
        // separate items.
        return sharedPrefs.fetchFiledRequests()
                .flatMapObservable(filedRequestMapper::fromJson);
    }

    @Override
    public Completable syncFiledRequests(List<FiledRequest> filedRequestList) {
        // The whole list replaces the stored string under one key; it is not merged with what was
        // saved before.
        return Single.just(filedRequestList)
                .flatMap(filedRequestMapper::toJson)
                .flatMapCompletable(sharedPrefs::saveFiledRequests);
    }

    @Override
    public Completable redeemOffer(String offerID,
                           String imATorvezoPassenger,
                           String flightDepartureAirport,
                           String flightArrivalAirport,
                           String accessToken,
                           String youtubeChannelName) {
        // Errors from the network call are handed to HttpErrorMapper, so callers receive whatever
        // Completable it builds from the error.
        return apiManager.getNetworkService()
                .redeemOffer(
                        offerID,
                        imATorvezoPassenger,
                        flightDepartureAirport,
                        flightArrivalAirport,
                        bearerPrefix + accessToken,
                        youtubeChannelName)
                .onErrorResumeNext(httpErrorMapper::toCompletable);
    }
}
