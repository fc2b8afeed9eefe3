/*
 * Builds the Authorization values and the other header values from a Properties instance and a
 * DeviceManager. Each endpoint method fixes the HTTP method and path of one call, then passes the
 * caller's timestamp and payload to the private sign. That method reads the signing key and client
 * id from settings and calls the static sign. None of the three fields is set here, so they must
 * be assigned before any instance method runs; readSettings turns a stream into the Properties
 * that settings expects.
 */
package com.torvezo.airport.utils;

import android.content.Context;
import android.util.Base64;

import com.torvezo.airport.manager.DeviceManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Values for the API's headers. Each request is signed: the Authorization header is
 * "HMAC clientId:signature", where the signature is the Base64 HMAC-SHA256, under the signing key,
 * of "METHOD path\ntimestamp\npayload" (payload: the query, the JSON body or the path id, or "").
 * The credentials are settings, read from assets/api.properties.
 */
public class HMAC {

    /**
     * Name of the properties asset; the keys read from it are client_id, client_secret, grant_type
     * and signing_key.
     */
    public static final String SETTINGS = "api.properties";

    Context context;
    DeviceManager deviceManager;
    /**
     * Null until assigned, so every settings getter and every instance signature throws
     * NullPointerException before then.
     */
    Properties settings;

    public static Properties readSettings(InputStream in) throws IOException {
        Properties properties = new Properties();
        // try-with-resources closes the given stream even when load fails, so callers must not
        // reuse it afterwards.
        try (InputStream stream = in) {
            properties.load(stream);
        }
        return properties;
    }

    /**
     * Static, so it can run without settings. For example, method GET, path /api/pages, timestamp
     * t and an empty payload sign the text GET /api/pages, a newline, t and a trailing newline.
     */
    public static String sign(String key, String clientId, String method, String path, String timestamp, String payload) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The key bytes are the key string in UTF-8. A null key fails here and surfaces as the
            // IllegalStateException below.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // A null payload counts as empty, so null and "" give the same signature.
            String message = method + " " + path + "\n" + timestamp + "\n" + (payload == null ? "" : payload);
            byte[] digest = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 on one line, so the header value holds no line break; the
            // returned string already includes the scheme and the client id.
            return "HMAC " + clientId + ":" + Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, checked or not, becomes an unchecked IllegalStateException, so
            // callers need no try block.
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    private String sign(String method, String path, String timestamp, String payload) {
        // Reads signing_key and client_id on every call, so changed settings take effect at the
        // next signature.
        return sign(settings.getProperty("signing_key"), getClientID(), method, path, timestamp, payload);
    }

    public String getClientID() {
        return settings.getProperty("client_id");
    }

    public String getClientSecret() {
        return settings.getProperty("client_secret");
    }

    public String getGrantType() {
        return settings.getProperty("grant_type");
    }

    public String getPlatform() {
        // A fixed value, not read from settings.
        return "android";
    }

    public String getDeviceUniqueId() {
        // Both device values come from deviceManager, which must be set first.
        return deviceManager.getDeviceUniqueID();
    }

    public String getAppVersionName() {
        return deviceManager.getApplicationVersionNameWithoutSuffix();
    }

    public String getNotificationsAuth(String timestamp) {
        // Endpoints with no query or body sign an empty payload. The timestamp is part of the
        // signed text, so the request must carry the same value that was signed.
        return sign("GET", "/api/notifications", timestamp, "");
    }

    public String getAnnouncementsAuth(String timestamp) {
        return sign("GET", "/api/airport-announcements", timestamp, "");
    }

    public String getPagesAuth(String timestamp) {
        return sign("GET", "/api/pages", timestamp, "");
    }

    public String getDeviceRegistrationAuth(String timestamp, String json) {
        // Calls with a body sign the exact JSON string; any later change to it, even whitespace,
        // changes the signed text.
        return sign("PUT", "/api/devices", timestamp, json);
    }

    public String getFlightSuggestionsAuth(String timestamp, String query) {
        // The query is signed exactly as passed, so it must match the form that is sent.
        return sign("GET", "/api/flights/suggestions", timestamp, query);
    }

    public String getFlightSearchAuth(String timestamp, String query) {
        return sign("GET", "/api/flights/search", timestamp, query);
    }

    public String postLiveFlightAuth(String timestamp, String json) {
        return sign("POST", "/api/flights/live", timestamp, json);
    }

    public String getDeviceFlightsAuth(String timestamp, String json) {
        return sign("POST", "/api/devices/flights", timestamp, json);
    }

    public String getLiveFlightAuth(String timestamp, String flightId) {
        // Here the flight id goes into the path and the payload stays empty; id 42 signs the path
        // /api/flights/live/42.
        return sign("GET", "/api/flights/live/" + flightId, timestamp, "");
    }

    public String deleteDeviceFlightAuth(String timestamp, String flightId) {
        // As with the live lookup, the id is part of the signed path and the payload is empty.
        return sign("DELETE", "/api/devices/flights/" + flightId, timestamp, "");
    }

    public String getOffersAuth(String timestamp, String query) {
        return sign("GET", "/api/offers", timestamp, query);
    }

    public String getCarparksAuth(String timestamp) {
        return sign("GET", "/api/carparks", timestamp, "");
    }

    public String getWhichTerminalAuth(String timestamp) {
        return sign("GET", "/api/which-terminal", timestamp, "");
    }

    public String getConfigurationAuth(String timestamp) {
        return sign("GET", "/api/configuration", timestamp, "");
    }
}
