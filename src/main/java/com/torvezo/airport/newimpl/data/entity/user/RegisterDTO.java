/*
 * Carries a sign-up request body: client credentials, account e-mail and password, names, and the
 * marketing consent flag. Gson serializes each field under the name in its @SerializedName
 * annotation. Values are fixed at construction because there are no setters.
 */
package com.torvezo.airport.newimpl.data.entity.user;

import com.google.gson.annotations.SerializedName;

public class RegisterDTO {

    /**
     * The JSON keys come from the annotation strings, not the field names. A field can be renamed
     * without changing the wire format, as long as its annotation is left as it is.
     */
    @SerializedName("clientId") private String clientId;
    @SerializedName("clientSecret") private String clientSecret;
    @SerializedName("emailAddress") private String emailAddress;
    @SerializedName("password") private String password;
    @SerializedName("firstName") private String firstName;
    @SerializedName("lastName") private String lastName;
    /**
     * This field is a primitive, so it is always written as true or false and never left out of
     * the body.
     */
    @SerializedName("marketingAgreement") private boolean marketingAgreement;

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
