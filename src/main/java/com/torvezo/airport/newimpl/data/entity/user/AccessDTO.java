/*
 * Token payload for Gson. Each field is bound to its JSON key with @SerializedName, so renaming a
 * field leaves the wire format unchanged. Every value, including expiresIn and anonymous, is kept
 * as a string, so callers must convert them.
 */
package com.torvezo.airport.newimpl.data.entity.user;

import com.google.gson.annotations.SerializedName;

/** Tokens as the API sends them, and as they are stored. */
public class AccessDTO {
    @SerializedName("accessToken") private String accessToken;
    @SerializedName("expiresIn") private String expiresIn;
    @SerializedName("tokenType") private String tokenType;
    @SerializedName("scope") private String scope;
    @SerializedName("refreshToken") private String refreshToken;
    @SerializedName("anonymous") private String anonymous;

    /**
     * The no-argument constructor leaves every field null until the fields are filled.
     */
    public AccessDTO() {
    }

    /**
     * The arguments follow field order: accessToken, expiresIn, tokenType, scope, refreshToken,
     * anonymous. All are Strings, so a swapped pair still compiles.
     */
    public AccessDTO(String accessToken, String expiresIn, String tokenType, String scope, String refreshToken, String anonymous) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.anonymous = anonymous;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getScope() {
        return scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAnonymous() {
        return anonymous;
    }
}
