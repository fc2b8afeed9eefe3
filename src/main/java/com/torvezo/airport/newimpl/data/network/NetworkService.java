/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation and turns
 * each annotated parameter into a header, form field or serialized body. Methods return
 * Completable where only success or failure matters, and Single of ResponseDTO where a payload is
 * parsed. Callers pass every header value on each call, including the token, device ID and
 * timestamp.
 */
package com.torvezo.airport.newimpl.data.network;

import com.torvezo.airport.newimpl.data.entity.ResponseDTO;
import com.torvezo.airport.newimpl.data.entity.user.AccessDTO;
import com.torvezo.airport.newimpl.data.entity.user.ChangePasswordDTO;
import com.torvezo.airport.newimpl.data.entity.user.RegisterDTO;
import com.torvezo.airport.newimpl.data.entity.user.UserDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface NetworkService {

    /**
     * Form-encoded, so offerId is sent as a form field alongside the four client-identification
     * headers and the Authorization token.
     */
    @FormUrlEncoded
    @POST("/api/offers/redeem")
    Completable redeemOffer(@Header("X-TORVEZO-APP-VERSION") String appVersion,
                    @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
                    @Header("X-TORVEZO-DEVICE-ID") String deviceID,
                    @Header("X-TIMESTAMP") String timestampHeader,
                    @Header("Authorization") String accessToken,
                    @Field("offerId") String offerId);

    /**
     * Only the Authorization header is sent here, and the configured converter writes the DTO as
     * the request body.
     */
    @PATCH("/api/users/password")
    Completable changePassword(@Header("Authorization") String accessToken,
                       @Body ChangePasswordDTO changePasswordDTO);

    /**
     * Sends the email address as a form field and, unlike logIn, also carries an Authorization
     * token.
     */
    @FormUrlEncoded
    @POST("/api/users/password/reset")
    Completable resetPassword(@Header("X-TORVEZO-APP-VERSION") String appVersion,
                      @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
                      @Header("X-TORVEZO-DEVICE-ID") String deviceID,
                      @Header("X-TIMESTAMP") String timestampHeader,
                      @Header("Authorization") String accessToken,
                      @Field("emailAddress") String emailAddress);

    /**
     * The user arrives wrapped in ResponseDTO, so callers unwrap it after the Single emits.
     */
    @GET("/api/users/me")
    Single<ResponseDTO<UserDTO>> getUserData(@Header("Authorization") String accessToken);

    @PATCH("/api/users")
    Completable updateUser(@Header("Authorization") String accessToken,
                   @Body UserDTO userDTO);

    /**
     * Despite their parameter names, the client ID and secret are sent as form fields, not
     * headers.
     */
    @FormUrlEncoded
    @POST("/api/oauth/v2/token")
    Single<ResponseDTO<AccessDTO>> logIn(@Header("X-TORVEZO-APP-VERSION") String appVersion,
                                   @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
                                   @Header("X-TORVEZO-DEVICE-ID") String deviceID,
                                   @Header("X-TIMESTAMP") String timestampHeader,
                                   @Field("clientId") String clientIdHeader,
                                   @Field("clientSecret") String clientSecretHeader,
                                   @Field("username") String username,
                                   @Field("password") String password,
                                   @Field("grantType") String grantType);

    @POST("/api/users/register")
    Single<ResponseDTO<AccessDTO>> register(@Header("X-TORVEZO-APP-VERSION") String appVersion,
                                         @Header("X-TORVEZO-APP-PLATFORM") String appPlatform,
                                         @Header("X-TORVEZO-DEVICE-ID") String deviceID,
                                         @Header("X-TIMESTAMP") String timestamp,
                                         @Body RegisterDTO registerDTO);

}
