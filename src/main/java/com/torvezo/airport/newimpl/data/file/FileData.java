/*
 * Exposes info-page content: the ordering-food text as a Single and the service links as indexed
 * pairs.
 */
package com.torvezo.airport.newimpl.data.file;

import android.util.Pair;

import com.torvezo.airport.model.infopages.InfoPageContentItem;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface FileData {

    Single<String> getOrderingFoodInfo();

    Observable<Pair<Integer, InfoPageContentItem>> getServicesUrls();

}
