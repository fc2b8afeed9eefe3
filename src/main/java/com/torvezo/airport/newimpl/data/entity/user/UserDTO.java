package com.torvezo.airport.newimpl.data.entity.user;

import json.JsonName;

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

    @Override
    public String toString() {
        return "UserDTO(firstName=" + this.getFirstName() + ", lastName=" + this.getLastName()
                + ", emailAddress=" + this.getEmailAddress() + ", password=" + this.getPassword()
                + ", newPassword=" + this.getNewPassword()
                + ", marketingAgreement=" + this.isMarketingAgreement() + ")";
    }

    @JsonName("firstName") String firstName;
    @JsonName("lastName") String lastName;
    @JsonName("emailAddress") String emailAddress;
    @JsonName("password") String password;
    @JsonName("newPassword") String newPassword;

    @JsonName("marketingAgreement") private boolean marketingAgreement;

}
