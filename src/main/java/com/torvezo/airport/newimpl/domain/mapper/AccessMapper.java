/*
 * Converts token access data between the domain Access object and the AccessDTO transfer form, in
 * both directions. toDto passes the six fields to the DTO constructor. fromDto and fromResponse
 * fill a fresh Access through its setters, and fromResponse reads the values from the data payload
 * of a wrapped response.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.newimpl.data.entity.ResponseDTO;
import com.torvezo.airport.newimpl.data.entity.user.AccessDTO;
import com.torvezo.airport.newimpl.domain.entity.user.Access;

public class AccessMapper {

    public AccessDTO toDto(Access access) {
        // Argument order must match the AccessDTO constructor: token, expiry, type, scope, refresh
        // token, anonymous flag.
        return new AccessDTO(access.getAccessToken(), access.getExpiresIn(), access.getTokenType(),
                access.getScope(), access.getRefreshToken(), access.getAnonymous());
    }

    public Access fromResponse(ResponseDTO<AccessDTO> responseAccessDTO) {
        // Same field mapping as fromDto, but each value is read from the response's data payload.
        Access access = new Access();
        access.setAccessToken(responseAccessDTO.getData().getAccessToken());
        access.setExpiresIn(responseAccessDTO.getData().getExpiresIn());
        access.setTokenType(responseAccessDTO.getData().getTokenType());
        access.setScope(responseAccessDTO.getData().getScope());
        access.setRefreshToken(responseAccessDTO.getData().getRefreshToken());
        access.setAnonymous(responseAccessDTO.getData().getAnonymous());
        return access;
    }

    public Access fromDto(AccessDTO accessDTO) {
        Access access = new Access();
        access.setAccessToken(accessDTO.getAccessToken());
        access.setExpiresIn(accessDTO.getExpiresIn());
        access.setTokenType(accessDTO.getTokenType());
        access.setScope(accessDTO.getScope());
        access.setRefreshToken(accessDTO.getRefreshToken());
        access.setAnonymous(accessDTO.getAnonymous());
        return access;
    }
}
