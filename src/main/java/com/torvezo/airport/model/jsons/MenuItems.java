package com.torvezo.airport.model.jsons;

import h8.a_2;

/**
 * Text labels for menu entries. Each one stays null if its key is missing.
 */
public class MenuItems {

    @a_2
    private String about;
    @a_2
    private String contactUs;
    @a_2
    private String faq;
    @a_2
    private String notificationDescription;
    @a_2
    private String privacy;
    @a_2
    private String settingsLabel;
    @a_2
    private String terms;
    @a_2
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

    /**
     * The field names are the keys that mapping looks for, so renaming one silently leaves that
     * label null.
     */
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
