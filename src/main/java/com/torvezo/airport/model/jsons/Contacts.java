/*
 * Plain holder for contact channels (email, FAQ, phone and Twitter), each with a description, an
 * int value and, for some, an address or URL. The fields are package-private because
 * Contacts$$Parcelable in the same package reads and assigns them directly; making them private
 * would break that class. Getters and setters pass values through with no checks. Until set or
 * unparcelled, the int fields are 0 and the Strings are null.
 */
package com.torvezo.airport.model.jsons;

public class Contacts {


    String emailDescription;
    int emailImagePath;
    String faqDescription;
    String faqUrl;
    String phone;
    String phoneDescription;
    int phoneImagePath;
    String twitterDescription;
    String twitterUrl;
    int faqImagePath;
    String email;
    int twitterImagePath;

    public String getEmail() {
        return email;
    }

    public String getEmailDescription() {
        return emailDescription;
    }

    public int getEmailImagePath() {
        return emailImagePath;
    }

    public String getFaqDescription() {
        return faqDescription;
    }

    public int getFaqImagePath() {
        return faqImagePath;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneDescription() {
        return phoneDescription;
    }

    public int getPhoneImagePath() {
        return phoneImagePath;
    }

    public String getTwitterDescription() {
        return twitterDescription;
    }

    public int getTwitterImagePath() {
        return twitterImagePath;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailDescription(String emailDescription) {
        this.emailDescription = emailDescription;
    }

    public void setEmailImagePath(int emailImagePath) {
        this.emailImagePath = emailImagePath;
    }

    public void setFaqDescription(String faqDescription) {
        this.faqDescription = faqDescription;
    }

    public void setFaqImagePath(int faqImagePath) {
        this.faqImagePath = faqImagePath;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneDescription(String phoneDescription) {
        this.phoneDescription = phoneDescription;
    }

    public void setPhoneImagePath(int phoneImagePath) {
        this.phoneImagePath = phoneImagePath;
    }

    public void setTwitterDescription(String twitterDescription) {
        this.twitterDescription = twitterDescription;
    }

    public void setTwitterImagePath(int twitterImagePath) {
        this.twitterImagePath = twitterImagePath;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }
}
