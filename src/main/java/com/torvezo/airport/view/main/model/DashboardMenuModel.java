/*
 * Holds five nullable strings for the dashboard menu entries, with plain getters and setters and
 * no equality logic; the fields are package-private so DashboardMenuModel$$Parcelable in the same
 * package reads and writes them directly.
 */
package com.torvezo.airport.view.main.model;

public class DashboardMenuModel {
    String cancel;
    String contactUs;
    String terms;
    String privacy;
    String refunds;

    public String getCancel() {
        return cancel;
    }

    public String getContactUs() {
        return contactUs;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getRefunds() {
        return refunds;
    }

    public String getTerms() {
        return terms;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setContactUs(String contactUs) {
        this.contactUs = contactUs;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setRefunds(String refunds) {
        this.refunds = refunds;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
