/*
 * Provides the fixed set of services as a stream of ServiceDTO entries.
 */
package com.torvezo.airport.newimpl.data.hardcoded;

import com.torvezo.airport.newimpl.data.entity.ServiceDTO;

import io.reactivex.Observable;

public interface HardcodedData {

    Observable<ServiceDTO> getServices();

}
