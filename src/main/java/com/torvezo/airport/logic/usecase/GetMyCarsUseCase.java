/*
 * Requests car park data with a single signed call and passes the service's response through
 * unchanged. The timestamp is read once and used both to compute the carparks auth value and as
 * the request's timestamp argument, so the two always agree.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.CarParkData;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;

public class GetMyCarsUseCase extends UseCase<TorvezoResponse<CarParkData>, Void> {

    ApiManager apiManager;
    HMAC hmac;

    @Override
    protected Observable<TorvezoResponse<CarParkData>> createObservable(Void params) {
        final String timestamp = String.valueOf(System.currentTimeMillis());
        return apiManager.getApiService().getCarParks(
                hmac.getCarparksAuth(timestamp),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp);
    }
}
