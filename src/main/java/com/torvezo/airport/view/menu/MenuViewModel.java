/*
 * Value holder for the menu screen: eight text labels fixed at construction, plus the notification
 * switch state. The switch state is the only field that can change afterwards, through
 * setNotiEnabled. Nothing is checked or copied, and the getters return exactly what was passed in.
 */
package com.torvezo.airport.view.menu;

/** The menu's labels, from dashboard.json, and whether notifications are on. */
public class MenuViewModel {
    private final String labelVAT;
    private final String labelContactUs;
    private final String labelFAQ;
    private final String labelAbout;
    private final String labelTerms;
    private final String labelPrivacy;
    private final String settingsLabel;
    private final String notificationDescription;
    /**
     * A boxed Boolean, so null is allowed; unboxing a null value throws NullPointerException.
     */
    private Boolean notiEnabled;

    /**
     * Arguments are stored in the order given with no checks; swapping two String arguments still
     * compiles but puts the wrong text on the menu.
     */
    public MenuViewModel(String labelVAT, String labelContactUs, String labelFAQ, String labelAbout, String labelTerms,
                         String labelPrivacy, String settingsLabel, String notificationDescription, Boolean notiEnabled) {
        this.labelVAT = labelVAT;
        this.labelContactUs = labelContactUs;
        this.labelFAQ = labelFAQ;
        this.labelAbout = labelAbout;
        this.labelTerms = labelTerms;
        this.labelPrivacy = labelPrivacy;
        this.settingsLabel = settingsLabel;
        this.notificationDescription = notificationDescription;
        this.notiEnabled = notiEnabled;
    }

    public String getLabelVAT() {
        return labelVAT;
    }

    public String getLabelContactUs() {
        return labelContactUs;
    }

    public String getLabelFAQ() {
        return labelFAQ;
    }

    public String getLabelAbout() {
        return labelAbout;
    }

    public String getLabelTerms() {
        return labelTerms;
    }

    public String getLabelPrivacy() {
        return labelPrivacy;
    }

    public String getSettingsLabel() {
        return settingsLabel;
    }

    public String getNotificationDescription() {
        return notificationDescription;
    }

    public Boolean getNotiEnabled() {
        return notiEnabled;
    }

    /**
     * Changes this instance only; nothing here saves the value or notifies a view.
     */
    public void setNotiEnabled(Boolean notiEnabled) {
        this.notiEnabled = notiEnabled;
    }
}
