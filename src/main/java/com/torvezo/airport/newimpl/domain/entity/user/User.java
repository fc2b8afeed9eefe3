/*
 * Account user with name, e-mail, verified flag, an optional password and the news preference,
 * marked for Parceler. The fields are package-private so Parceler can read and write them
 * directly.
 */
package com.torvezo.airport.newimpl.domain.entity.user;

import org.parceler.Parcel;

/** The account's owner: name, e-mail, password (when one is being sent) and preferences. */
@Parcel
public class User {
    String firstName;
    String lastName;
    String email;
    boolean verified;
    String password;
    boolean newsAndOffers;

    /**
     * The empty constructor leaves the strings null and both flags false; Parceler needs a
     * no-argument constructor.
     */
    public User() {
    }

    public User(User user) {
        // Copy constructor that copies every field, password included. The two objects share the
        // same String references, but because Strings are immutable, setters on the copy leave the
        // original unchanged. A null user throws NullPointerException.
        this(user.firstName, user.lastName, user.email, user.verified, user.password, user.newsAndOffers);
    }

    public User(String firstName, String lastName, String email, boolean verified, String password, boolean newsAndOffers) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.verified = verified;
        this.password = password;
        this.newsAndOffers = newsAndOffers;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * verified has no setter, so it is set only through a constructor or by Parceler.
     */
    public boolean isVerified() {
        return verified;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isNewsAndOffers() {
        return newsAndOffers;
    }

    public void setNewsAndOffers(boolean newsAndOffers) {
        this.newsAndOffers = newsAndOffers;
    }

    @Override
    public String toString() {
        // password is left out, so logging a user never puts the password into the text.
        return "User{firstName=" + firstName + ", lastName=" + lastName + ", email=" + email
                + ", verified=" + verified + ", newsAndOffers=" + newsAndOffers + "}";
    }
}
