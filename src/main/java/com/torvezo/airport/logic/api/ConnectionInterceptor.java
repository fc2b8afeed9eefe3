/*
 * OkHttp interceptor that stops each call before it reaches the network when NetworkManager
 * reports no internet connection.
 */
package com.torvezo.airport.logic.api;

import com.torvezo.airport.manager.NetworkManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectionInterceptor implements Interceptor
{
    private NetworkManager networkManager;

    public ConnectionInterceptor()
    {
        networkManager = new NetworkManager();
    }

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        if (networkManager != null && !networkManager.isConnectedToInternet())
        {
            // Thrown as an IOException, so OkHttp and Retrofit hand it to the caller as an
            // ordinary failed call.
            throw new NoNetworkConnectionException();
        }

        return chain.proceed(chain.request());
    }
}
