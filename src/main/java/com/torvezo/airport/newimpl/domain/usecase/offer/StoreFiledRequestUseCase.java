/*
 * Appends a filed request to storage. It collects every stored request into a list once the source
 * completes, adds the new request at the end, and syncs the whole list back through the offer data
 * source.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSource;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;

import io.reactivex.Completable;

import java.util.List;

public class StoreFiledRequestUseCase extends BaseCompletableUseCase {

    OfferDataSource offerDataSource;

    public Completable store(FiledRequest filedRequest) {
        return offerDataSource.observeFiledRequests()
                .toList()
                .map(requests -> addToList(filedRequest, requests))
                .flatMapCompletable(offerDataSource::syncFiledRequests)
                .compose(this::applySchedulers);
    }

    private static List addToList(FiledRequest filedRequest, List list) throws Exception {
        // add keeps duplicates, so storing an equal request twice leaves two entries.
        list.add(filedRequest);
        return list;
    }
}
