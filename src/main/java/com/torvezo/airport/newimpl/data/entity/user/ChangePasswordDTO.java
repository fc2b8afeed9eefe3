/*
 * Password change body: the current password goes under "password" and the new one under
 * "newPassword". The fields are fixed at construction and have no getters.
 */
package com.torvezo.airport.newimpl.data.entity.user;

import com.google.gson.annotations.SerializedName;

/** The body of a password change. */
public class ChangePasswordDTO {
    @SerializedName("password") private String password;
    @SerializedName("newPassword") private String newPassword;

    public ChangePasswordDTO(String password, String newPassword) {
        this.password = password;
        this.newPassword = newPassword;
    }
}
