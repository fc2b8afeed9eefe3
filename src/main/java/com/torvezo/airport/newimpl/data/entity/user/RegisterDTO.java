package com.torvezo.airport.newimpl.data.entity.user;

import json.JsonName;

public class RegisterDTO {

    @JsonName("clientId") private String clientId;
    @JsonName("clientSecret") private String clientSecret;
    @JsonName("emailAddress") private String emailAddress;
    @JsonName("password") private String password;
    @JsonName("firstName") private String firstName;
    @JsonName("lastName") private String lastName;
    @JsonName("marketingAgreement") private boolean marketingAgreement;

    public RegisterDTO(String clientId, String clientSecret, String emailAddress, String password, String firstName, String lastName, boolean marketingAgreement) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.emailAddress = emailAddress;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.marketingAgreement = marketingAgreement;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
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

    public String getPassword() {
        return password;
    }

    public boolean isMarketingAgreement() {
        return marketingAgreement;
    }
}
