/*
 * Supplies book-and-order data by delegating the food text to FileData and building the service
 * list from two sources.
 */
package com.torvezo.airport.newimpl.domain.datasource.bookandorder;

import com.torvezo.airport.newimpl.data.file.FileData;
import com.torvezo.airport.newimpl.data.hardcoded.HardcodedData;
import com.torvezo.airport.newimpl.domain.entity.bookandorder.services.Service;
import com.torvezo.airport.newimpl.domain.mapper.ServiceMapper;

import io.reactivex.Single;

import java.util.List;

public class BookAndOrderDataSourceImpl implements BookAndOrderDataSource {

    FileData fileData;

    HardcodedData hardcodedData;

    ServiceMapper serviceMapper;

    @Override
    public Single<String> getOrderingFoodInfo() {
        return fileData.getOrderingFoodInfo();
    }

    @Override
    public Single<List<Service>> getServices() {
        // zip waits for both lists, each gathered in full by toList, then passes hardcoded
        // services and URLs in that order to the mapper; an error from either fails the result.
        return Single.zip(
                hardcodedData.getServices().toList(),
                fileData.getServicesUrls().toList(),
                serviceMapper::toServices
        );
    }
}
