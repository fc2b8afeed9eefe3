/*
 * Declares a single source yielding one Boolean deprecation result.
 */
package com.torvezo.airport.newimpl.domain.datasource.deprecation;

import io.reactivex.Single;

public interface DeprecationDataSource {

    Single<Boolean> getDeprecationInfo();
}
