/*
 * Decides whether a set of login tokens is complete enough to rely on.
 */
package com.torvezo.airport.newimpl.domain.usecase.logic;

import com.torvezo.airport.newimpl.domain.entity.user.Access;

public class LogInLogic {
    public boolean hasValidTokens(Access tokens) {
        // The access, refresh and type strings must each be non-null and non-empty. Because &&
        // short-circuits after each null check, isEmpty is never called on null. A token of " "
        // still passes.
        return null != tokens
                && null != tokens.getAccessToken()
                && !tokens.getAccessToken().isEmpty()
                && null != tokens.getRefreshToken()
                && !tokens.getRefreshToken().isEmpty()
                && null != tokens.getTokenType()
                && !tokens.getTokenType().isEmpty();
    }
}
