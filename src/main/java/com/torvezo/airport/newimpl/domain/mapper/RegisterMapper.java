/*
 * Builds the registration request body from client credentials plus a User's email, password,
 * first and last name and news-and-offers flag.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.newimpl.data.entity.user.RegisterDTO;
import com.torvezo.airport.newimpl.domain.entity.user.User;

public class RegisterMapper {

    public RegisterDTO toDto(String clientId, String clientSecret, User user) {
        return new RegisterDTO(clientId, clientSecret, user.getEmail(), user.getPassword(),
                user.getFirstName(), user.getLastName(), user.isNewsAndOffers());
    }
}
