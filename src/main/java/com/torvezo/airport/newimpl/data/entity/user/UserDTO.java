/*
 * Models a user account both ways: the server's user data is parsed into it, and it is sent back
 * as the body of an update. Gson maps each field by its @SerializedName key. There are only
 * getters, so instances meant for sending must come from the six-argument constructor.
 */
package com.torvezo.airport.newimpl.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class UserDTO {

    public UserDTO() {
    }

    public UserDTO(String firstName, String lastName, String emailAddress, String password, String newPassword, boolean marketingAgreement) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.password = password;
        this.newPassword = newPassword;
        this.marketingAgreement = marketingAgreement;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public boolean isMarketingAgreement() {
        return marketingAgreement;
    }

    /** Whether the e-mail address is verified, as the server answers it; never sent. */
    public boolean isVerified() {
        // verified is a boxed Boolean, so a missing key leaves it null. This check maps null to
        // false instead of throwing on unboxing.
        return verified != null && verified;
    }

    @Override
    public String toString() {
        // Builds its text through the getters and lists every field except verified.
        return "UserDTO(firstName=" + this.getFirstName() + ", lastName=" + this.getLastName()
                + ", emailAddress=" + this.getEmailAddress() + ", password=" + this.getPassword()
                + ", newPassword=" + this.getNewPassword()
                + ", marketingAgreement=" + this.isMarketingAgreement() + ")";
    }

    @SerializedName("firstName") String firstName;
    @SerializedName("lastName") String lastName;
    @SerializedName("emailAddress") String emailAddress;
    @SerializedName("password") String password;
    @SerializedName("newPassword") String newPassword;

    /**
     * This field is a primitive, so an update body always carries it, as false when no value was
     * given.
     */
    @SerializedName("marketingAgreement") private boolean marketingAgreement;

    @SerializedName("verified") private Boolean verified;

}
