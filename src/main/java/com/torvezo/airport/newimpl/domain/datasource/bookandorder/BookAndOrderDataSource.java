/*
 * Declares single-value sources for the food ordering information text and the list of services.
 */
package com.torvezo.airport.newimpl.domain.datasource.bookandorder;

import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;

import io.reactivex.Single;

import java.util.List;

public interface BookAndOrderDataSource {

    Single<String> getOrderingFoodInfo();

    Single<List<Service>> getServices();
}
