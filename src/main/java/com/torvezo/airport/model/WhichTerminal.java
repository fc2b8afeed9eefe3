/*
 * Airline record linking a carrier to its terminal and contact details. The fields are
 * package-private so Parceler can read and write them directly.
 */
package com.torvezo.airport.model;

import org.parceler.Parcel;

/** An airline and the terminal it uses, with its contacts. */
@Parcel
public class WhichTerminal {
    String name;
    String code;
    String terminal;
    String phone;
    String website;
    String logo;
    String[] alternativeCodes;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * The only setter, so the logo is the one field a caller can replace after the object is
     * filled.
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object.
     */
    public String[] getAlternativeCodes() {
        return alternativeCodes;
    }
}
