/*
 * Holds the menu's text labels (about, contactUs, faq, notificationDescription, privacy,
 * settingsLabel, terms and vat), read from JSON and offered through getters only. Dashboard holds
 * one instance of this class. A key absent from the JSON leaves the matching getter returning
 * null.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;

public class MenuItems {

    @Expose
    private String about;
    @Expose
    private String contactUs;
    @Expose
    private String faq;
    @Expose
    private String notificationDescription;
    @Expose
    private String privacy;
    @Expose
    private String settingsLabel;
    @Expose
    private String terms;
    @Expose
    private String vat;

    public String getAbout() {
        return about;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getFaq() {
        return faq;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getSettingsLabel() {
        return settingsLabel;
    }

    public String getTerms() {
        return terms;
    }

    public String getVat() {
        return vat;
    }
}
