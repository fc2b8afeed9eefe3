/*
 * Fetches which-terminal data. createObservable takes the current time in milliseconds as a
 * string, has hmac sign it with getWhichTerminalAuth, and calls getWhichTerminals with that
 * signature, hmac's app version, platform and device id, and the same timestamp. Each response
 * goes through pathChecker.sanitizeLogos before subscribers see it.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.utils.HMAC;
import com.torvezo.airport.utils.PicassoPathChecker;

import io.reactivex.Observable;

public class GetWhichTerminalUsecase extends UseCase<TorvezoResponse<WhichTerminal>, Void> {

    ApiManager apiManager;

    PicassoPathChecker pathChecker;

    HMAC hmac;

    @Override
    protected Observable<TorvezoResponse<WhichTerminal>> createObservable(Void aVoid) {
        // Read once, so the signed timestamp and the sent timestamp are identical.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return apiManager.getApiService().getWhichTerminals(
                hmac.getWhichTerminalAuth(timestamp),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp)
                .map(pathChecker::sanitizeLogos);
    }
}
