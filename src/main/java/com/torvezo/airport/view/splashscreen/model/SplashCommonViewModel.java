/*
 * Plain holder for five strings: description, notification label, skip, not-now and button. The
 * fields are package-private so the Parcelable wrapper in the same package can read and write them
 * directly.
 */
package com.torvezo.airport.view.splashscreen.model;

public class SplashCommonViewModel {

    String description;
    String notiEnableLabel;
    String skip;
    String notNow;
    String button;

    /**
     * Returns the button field, despite the accessor's spelling.
     */
    public String getButon() {
        return button;
    }

    public String getDescription() {
        return description;
    }

    public String getNotNow() {
        return notNow;
    }

    public String getNotiEnableLabel() {
        return notiEnableLabel;
    }

    public String getSkip() {
        return skip;
    }

    /**
     * Sets the button field, which getButon returns.
     */
    public void setButon(String button) {
        this.button = button;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNotNow(String notNow) {
        this.notNow = notNow;
    }

    public void setNotiEnableLabel(String notiEnableLabel) {
        this.notiEnableLabel = notiEnableLabel;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }
}
