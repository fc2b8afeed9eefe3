/*
 * Builds Retrofit clients for ApiService and NetworkService, both aimed at BASE_URL with the same
 * setup: RxJava2 call adapters, an empty-body converter ahead of a Gson converter, and an OkHttp
 * client with request logging, 60-second timeouts and a connectivity check. The constructor
 * creates ApiService at once, while NetworkService is built on its first getNetworkService call.
 * Each create call builds its own OkHttpClient.
 */
package com.torvezo.airport.logic.api;

import com.torvezo.airport.logic.service.ApiService;
import com.torvezo.airport.newimpl.data.network.NetworkService;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager
{
    /**
     * Assigned inside createApiService, which the constructor calls, so it is set once
     * construction ends.
     */
    private ApiService apiService;
    private NetworkService networkService;

    /** The API's address: the app's default, or the "api.url" system property (runs and tests on this machine). */
    public static final String BASE_URL = System.getProperty("api.url", "https://api.travel-hub.example");

    ApiManager()
    {
        apiService = createApiService();
    }

    private ApiService createApiService()
    {
        // Factories are consulted in the order added, so EmptyConverterFactory sees each response
        // type before Gson does.
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new EmptyConverterFactory())
                .addConverterFactory(getGsonConverterFactory())
                .build()
                .create(ApiService.class);

        return apiService;
    }

    private NetworkService createNetworkService()
    {
        networkService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new EmptyConverterFactory())
                .addConverterFactory(getGsonConverterFactory())
                .build()
                .create(NetworkService.class);

        return networkService;
    }


    /**
     * nextResponseBodyConverter skips this factory, so the delegate is the next one in line, the
     * Gson converter, for the same type.
     */
    private class EmptyConverterFactory extends Converter.Factory
    {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                        Retrofit retrofit)
        {
            final Converter<ResponseBody, ?> delegate =
                    retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> convertIfPresent(delegate, body);
        }

        // Empty bodies yield null instead of being handed to the next converter
        private Object convertIfPresent(Converter<ResponseBody, ?> delegate, ResponseBody body)
                throws IOException
        {
            // contentLength is -1 when the length is unknown, as with chunked responses, so only a
            // body declared as zero bytes returns null; the rest still reach Gson.
            if (body.contentLength() == 0)
            {
                return null;
            }
            return delegate.convert(body);
        }
    }

    private Converter.Factory getGsonConverterFactory()
    {
        // Maps camelCase fields to snake_case keys, e.g. flightType to flight_type, and uses the
        // pattern yyyy-MM-dd for Date fields.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd")
                .create();

        return GsonConverterFactory.create(gson);
    }

    private OkHttpClient getNewOkHttpClient()
    {
        return getOkHttpBuilderWithPinningAndLogging()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ConnectionInterceptor())
                .build();
    }

    private synchronized OkHttpClient.Builder getOkHttpBuilderWithPinningAndLogging()
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        // Request lines only, so authorization headers and bodies stay out of the log
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.addInterceptor(httpLoggingInterceptor);

        return httpClient;
    }

    private OkHttpClient getOkHttpClient()
    {
        // Interceptors run in the order added: the logger first, then ConnectionInterceptor, which
        // fails the call with NoNetworkConnectionException before any request is sent when there
        // is no connection.
        return getOkHttpBuilderWithPinningAndLogging()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ConnectionInterceptor())
                .build();
    }

    public ApiService getApiService()
    {
        // createApiService assigns the field itself, so its return value isn't needed here.
        if (apiService == null)
        {
            createApiService();
        }

        return apiService;
    }

    public NetworkService getNetworkService()
    {
        // The first call builds and stores NetworkService; later calls return that same instance.
        if (networkService == null)
        {
            createNetworkService();
        }

        return networkService;
    }
}
