/*
 * Exposes the deprecation data source's Boolean result as a Single, passed through the inherited
 * scheduler step. The data source field is assigned by the underscore subclass before use.
 */
package com.torvezo.airport.newimpl.domain.usecase.deprecation;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.newimpl.domain.datasource.deprecation.DeprecationDataSource;

import io.reactivex.Single;

public class GetConfigurationUseCase extends BaseSingleUseCase<Boolean> {

    DeprecationDataSource deprecationDataSource;

    public Single<Boolean> fetchConfiguration() {
        return deprecationDataSource.getDeprecationInfo().compose(this::applySchedulers);
    }
}
