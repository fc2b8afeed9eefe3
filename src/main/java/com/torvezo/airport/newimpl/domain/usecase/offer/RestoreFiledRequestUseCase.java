/*
 * Restores the first stored filed request, if there is one. It takes the first item of the offer
 * data source's stream, uses a placeholder when the stream completes empty, and turns that
 * placeholder into an empty Maybe.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSource;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;
import com.torvezo.airport.newimpl.domain.usecase.base.BaseMaybeUseCase;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public class RestoreFiledRequestUseCase extends BaseMaybeUseCase<FiledRequest> {

    OfferDataSource offerDataSource;

    public Maybe<FiledRequest> restore() {
        // A request type of -1 marks the placeholder used when nothing is stored
        return offerDataSource
                .observeFiledRequests()
                .first(new FiledRequest<>(0, -1))
                .flatMapMaybe(RestoreFiledRequestUseCase::filterRestorable)
                .compose(this::applySchedulers);
    }

    private static MaybeSource filterRestorable(FiledRequest filedRequest) throws Exception {
        // Every request with type -1 is dropped, not only the placeholder, so a real stored
        // request with that type also yields an empty result.
        return (filedRequest.getRequestType() == -1) ? Maybe.empty() : Maybe.just(filedRequest);
    }
}
