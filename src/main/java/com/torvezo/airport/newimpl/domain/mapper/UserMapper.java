/*
 * Converts between the app's User and the account API's UserDTO, in both directions.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import com.torvezo.airport.newimpl.data.entity.ResponseDTO;
import com.torvezo.airport.newimpl.data.entity.user.UserDTO;
import com.torvezo.airport.newimpl.domain.entity.user.User;

/** Between the account API's user and the app's. */
public class UserMapper {

    /** The user's fields, with newPassword set only when the password is being changed. */
    public UserDTO toDto(User user, String newPassword) {
        // Copies the user's current password as well, so the DTO carries both the old and the new
        // password when newPassword is set.
        return new UserDTO(user.getFirstName(), user.getLastName(), user.getEmail(), user.getPassword(),
                newPassword, user.isNewsAndOffers());
    }

    public User fromDto(ResponseDTO<UserDTO> response) {
        // A response with no data makes the next line throw NullPointerException.
        UserDTO dto = response.getData();
        // The password is always null on the way in. The e-mail comes from emailAddress and the
        // news preference from marketingAgreement.
        return new User(dto.getFirstName(), dto.getLastName(), dto.getEmailAddress(), dto.isVerified(), null, dto.isMarketingAgreement());
    }
}
