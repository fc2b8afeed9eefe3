/*
 * Serializes a list of FiledRequest to a JSON string with Gson, and parses such a string back into
 * a stream of single requests. The work runs lazily, once per subscription. Gson failures reach
 * subscribers through onError instead of being thrown to the caller.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FiledRequestMapper {

    public Observable<FiledRequest> fromJson(String requestsAsString) {
        return Observable.create(emiter -> {
            try {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // FiledRequest objects rather than generic maps.
                Type collectionType = new TypeToken<ArrayList<FiledRequest>>() {
                }.getType();

                Gson g = new Gson();
                List<FiledRequest> requests = g.fromJson(requestsAsString, collectionType);
                // A null result from Gson is treated as an empty list, so the stream completes
                // without emitting any items.
                if (requests == null) {
                    requests = new ArrayList<>();
                }
                for (FiledRequest request : requests) {
                    emiter.onNext(request);
                }
                emiter.onComplete();
            } catch (Throwable exc) {
                emiter.onError(exc);
            }
        });
    }

    public Single<String> toJson(List<FiledRequest> requests) {
        return Single.create(emiter -> {
            try {
                Gson g = new Gson();
                String requestsAsString = g.toJson(requests);
                emiter.onSuccess(requestsAsString);
            } catch (Throwable exc) {
                emiter.onError(exc);
            }
        });
    }
}
