/*
 * Reads the supported flag from a configuration response, logging it when present.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.model.ConfigurationData;
import com.torvezo.airport.model.api.TorvezoSingleResponse;

import retrofit2.Response;

import timber.log.Timber;

public class DeprecationMapper {

    public Boolean isSupported(Response<TorvezoSingleResponse<ConfigurationData>> response){
        // A missing body or missing data counts as supported, so an empty response never reports
        // false.
        if (response.body() != null && response.body().data != null) {
            Timber.d("checkConfiguration: onNext: isSupported " + response.body().data.supported);
            return response.body().data.supported;
        } else {
            return true;
        }
    }
}
