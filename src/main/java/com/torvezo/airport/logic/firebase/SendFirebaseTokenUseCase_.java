/*
 * Each getInstance call makes a new use case object and fills its hmac and apiManager fields
 * before returning it.
 */
package com.torvezo.airport.logic.firebase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;

public final class SendFirebaseTokenUseCase_ extends SendFirebaseTokenUseCase
{
    private Context context;
    private Object rootFragment;

    public static SendFirebaseTokenUseCase_ getInstance(Context context, Object rootFragment)
    {
        return new SendFirebaseTokenUseCase_(context, rootFragment);
    }

    private SendFirebaseTokenUseCase_(Context context, Object rootFragment)
    {
        this.context = context;
        this.rootFragment = rootFragment;

        injectDependencies();
    }

    private void injectDependencies()
    {
        hmac = HMAC_.getInstance(context);
        // ApiManager_ returns its one shared instance, so all these objects use the same
        // ApiService.
        apiManager = ApiManager_.getInstance(context);
    }
}
