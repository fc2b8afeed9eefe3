/*
 * Declares the server's HTTP endpoints for Retrofit, each returning an RxJava2 Observable. Every
 * method takes the same five headers first: Authorization, app version, platform, device ID and
 * timestamp, which SendFirebaseTokenUseCase fills from HMAC. Four methods wrap their result in
 * Response so callers can read status codes and headers; the rest yield only the parsed body.
 * ApiManager builds the implementation with snake_case Gson mapping and an empty-body converter.
 */
package com.torvezo.airport.logic.service;

import com.torvezo.airport.model.AddFlightModel;
import com.torvezo.airport.model.BaseSuccessResponse;
import com.torvezo.airport.model.CarParkData;
import com.torvezo.airport.model.ConfigurationData;
import com.torvezo.airport.model.FirebaseData;
import com.torvezo.airport.model.WhichTerminal;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.api.TorvezoSingleResponse;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.network.FlightSuggestion;
import com.torvezo.airport.model.network.flightSearch.FlightByIDDetails;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.model.network.flightSearch.PostFlightById;
import com.torvezo.airport.model.network.offers.OffersData;
import com.torvezo.airport.model.notification.NotificationModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService
{
    /**
     * The leading slash makes each path absolute, so it replaces any path part of BASE_URL instead
     * of being appended. Observable<Response<...>> emits the Response for any HTTP status, e.g.
     * 304 for an unchanged resource, so callers must check isSuccessful before reading body().
     */
    @GET("/api/notifications")
    Observable<Response<TorvezoResponse<NotificationModel>>> getNotification(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("If-Modified-Since") String ifModifiedSinceTimeStamp
    );

    /**
     * Same header set and Response wrapper as getNotification, so conditional requests work the
     * same way.
     */
    @GET("/api/airport-announcements")
    Observable<Response<TorvezoResponse<AnnouncementModel>>> getAnnouncement(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("If-Modified-Since") String ifModifiedSinceTimeStamp
    );

    @GET("/api/pages")
    Observable<Response<TorvezoSingleResponse<InfoPages>>> getInfoPages(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("If-Modified-Since") String ifModifiedSinceTimeStamp
    );

    /**
     * Returns the parsed body directly, so a non-2xx status arrives as an HttpException error
     * instead of a value.
     */
    @PUT("/api/devices")
    Observable<BaseSuccessResponse> sendFirebaseToken(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("Content-Type") String contentType,
            @Body FirebaseData firebaseData
    );

    @GET("/api/flights/suggestions")
    Observable<TorvezoResponse<FlightSuggestion>> getSuggestions(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Query("q") String query,
            @Query("flightType") String flightType,
            @Query("date") String date
    );

    /**
     * All paging and sort values are sent as strings; lastId, limit, fromTime and sortOrder drop
     * out of the URL when null.
     */
    @GET("/api/flights/search")
    Observable<TorvezoResponse<FlightSearchDetails>> searchFlights(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Query("q") String query,
            @Query("flightType") String flightType,
            @Query("date") String date,
            @Query("lastId") String lastId,
            @Query("limit") String limit,
            @Query("fromTime") String fromTime,
            @Query("sortOrder") String sortOrder
    );

    /**
     * PostFlightById is serialized to JSON by the Gson converter with snake_case field names.
     */
    @POST("/api/flights/live")
    Observable<TorvezoResponse<FlightByIDDetails>> postFlightByID(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("Content-Type") String contentType,
            @Body PostFlightById flightData
    );

    /**
     * POSTs an AddFlightModel for this device; the BaseSuccessResponse body is turned into null by
     * the empty-body converter when the server sends zero bytes.
     */
    @POST("/api/devices/flights")
    Observable<BaseSuccessResponse> addFlight(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Header("Content-Type") String contentType,
            @Body AddFlightModel flightData
    );


    /**
     * flightId fills the {id} segment and is URL-encoded; Retrofit rejects a null path value with
     * IllegalArgumentException.
     */
    @GET("/api/flights/live/{id}")
    Observable<TorvezoResponse<FlightByIDDetails>> getFlightByID(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Path("id") String flightId
    );

    /**
     * DELETE against the same device-flights path that addFlight POSTs to, with the flight ID
     * appended as a path segment.
     */
    @DELETE("/api/devices/flights/{flightId}")
    Observable<BaseSuccessResponse> removeFlight(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Path("flightId") String flightId
    );

    /**
     * Any of terminal, area and categories left null is omitted from the query string.
     */
    @GET("/api/offers")
    Observable<TorvezoResponse<OffersData>> getOffers(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp,
            @Query("terminal") String terminal,
            @Query("area") String area,
            @Query("categories") String categories
    );

    /**
     * Carries only the five common headers, with no filters or caching header.
     */
    @GET("/api/carparks")
    Observable<TorvezoResponse<CarParkData>> getCarParks(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp
    );

    /**
     * Like getCarParks, takes no parameters beyond the five headers.
     */
    @GET("/api/which-terminal")
    Observable<TorvezoResponse<WhichTerminal>> getWhichTerminals(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp
    );

    /**
     * Wrapped in Response like the notification, announcement and page calls, so callers see
     * status and headers, though no If-Modified-Since header is sent.
     */
    @GET("/api/configuration")
    Observable<Response<TorvezoSingleResponse<ConfigurationData>>> getConfiguration(
            @Header("Authorization") String auth,
            @Header("X-TORVEZO-APP-VERSION") String appVersion,
            @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
            @Header("X-TORVEZO-DEVICE-ID") String deviceId,
            @Header("X-TIMESTAMP") String timeStamp
    );
}
