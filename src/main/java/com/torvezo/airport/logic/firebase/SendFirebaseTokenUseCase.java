/*
 * Sends the Firebase token and its enabled flag to the server through
 * ApiService.sendFirebaseToken, signing the request with values from HMAC. The apiManager and hmac
 * fields must be set before createObservable runs; the SendFirebaseTokenUseCase_ subclass assigns
 * them when it is built.
 */
package com.torvezo.airport.logic.firebase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.model.FirebaseData;
import com.torvezo.airport.utils.HMAC;

import com.google.gson.Gson;

import io.reactivex.Observable;

public class SendFirebaseTokenUseCase extends UseCase<BaseSuccessResponse, SendFirebaseTokenUseCase.Params>
{
    ApiManager apiManager;

    HMAC hmac;

    @Override
    protected Observable<BaseSuccessResponse> createObservable(Params params)
    {
        // One timestamp feeds both the Authorization value and the X-TIMESTAMP header, so the two
        // always carry the same milliseconds value.
        final String timeStamp = String.valueOf(System.currentTimeMillis());

        return apiManager.getApiService()
                .sendFirebaseToken(
                        hmac.getDeviceRegistrationAuth(
                                timeStamp,
                                new Gson().toJson(new FirebaseData(params.token, params.enabled))
                        ),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timeStamp,
                        "application/json",
                        new FirebaseData(params.token, params.enabled)
                );
    }

    /**
     * Immutable input for the use case; of is a shorthand for the constructor.
     */
    public static final class Params
    {
        private final String token;
        private final boolean enabled;

        public Params(String token, boolean enabled)
        {
            this.token = token;
            this.enabled = enabled;
        }

        public static SendFirebaseTokenUseCase.Params of(String token, boolean enabled)
        {
            return new SendFirebaseTokenUseCase.Params(token, enabled);
        }
    }
}
