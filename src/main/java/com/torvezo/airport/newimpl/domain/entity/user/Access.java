/*
 * Mutable token holder with a getter and setter for each field, all kept as strings.
 */
package com.torvezo.airport.newimpl.domain.entity.user;

/** A signed-in user's tokens, as the API gives them. */
public class Access {
    private String accessToken;
    /**
     * expiresIn stays a string, so any arithmetic on it needs parsing first.
     */
    private String expiresIn;
    private String tokenType;
    private String scope;
    private String refreshToken;
    private String anonymous;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public String toString() {
        // Leaves out accessToken, refreshToken and anonymous, so logging this object prints only
        // the token type, lifetime and scope, never the token strings.
        return "Access{tokenType=" + tokenType + ", expiresIn=" + expiresIn + ", scope=" + scope + "}";
    }
}
