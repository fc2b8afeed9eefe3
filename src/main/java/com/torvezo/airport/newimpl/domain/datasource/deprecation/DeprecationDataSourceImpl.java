/*
 * Asks the configuration API about the running app and reduces the reply to a Boolean through
 * DeprecationMapper.isSupported.
 */
package com.torvezo.airport.newimpl.domain.datasource.deprecation;

import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.newimpl.domain.mapper.DeprecationMapper;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Single;

public class DeprecationDataSourceImpl implements DeprecationDataSource {

    ApiManager apiManager;

    HMAC hmac;

    DeprecationMapper deprecationMapper;

    @Override
    public Single<Boolean> getDeprecationInfo() {
        // One timestamp is captured and used both for the auth value and as the sent timestamp, so
        // the two always match.
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        // firstOrError keeps only the first response and errors if the stream completes without
        // one.
        return apiManager.getApiService()
                .getConfiguration(
                        hmac.getConfigurationAuth(currentTimeMillis),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        currentTimeMillis
                )
                .firstOrError()
                .map(deprecationMapper::isSupported);
    }
}
