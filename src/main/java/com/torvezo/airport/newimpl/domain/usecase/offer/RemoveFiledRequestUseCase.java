/*
 * Removes one filed request from storage. It collects every stored request into a list once
 * observeFiledRequests completes, drops the given request, and syncs the resulting list back
 * through the offer data source.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSource;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;

import io.reactivex.Completable;

import java.util.List;

public class RemoveFiledRequestUseCase extends BaseCompletableUseCase {

    OfferDataSource offerDataSource;

    public Completable remove(FiledRequest filedRequest) {
        return offerDataSource
                .observeFiledRequests()
                .toList()
                .map(requests -> removeFromList(filedRequest, requests))
                .flatMapCompletable(offerDataSource::syncFiledRequests)
                .compose(this::applySchedulers);
    }

    private static List removeFromList(FiledRequest filedRequest, List list) throws Exception {
        // List.remove drops only the first element equal to the argument, judged by equals; if
        // nothing matches, the unchanged list is still synced.
        list.remove(filedRequest);
        return list;
    }
}
