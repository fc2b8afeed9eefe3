/*
 * Holds six display strings, among them area, terminal and filter labels. The fields are
 * package-private so OffersViewModel$$Parcelable can fill them directly, and each starts null.
 */
package com.torvezo.airport.view.offers.model;

public class OffersViewModel {

    String redeemNow;
    String terminalLabel;
    String terms;
    /**
     * Its accessors are named getGetMeThere and setGetMeThere, following the field name.
     */
    String getMeThere;
    String areaLabel;
    String filterLabel;

    public OffersViewModel() {
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    public String getGetMeThere() {
        return getMeThere;
    }

    public String getRedeemNow() {
        return redeemNow;
    }

    public String getTerminalLabel() {
        return terminalLabel;
    }

    public String getTerms() {
        return terms;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public void setGetMeThere(String getMeThere) {
        this.getMeThere = getMeThere;
    }

    public void setRedeemNow(String redeemNow) {
        this.redeemNow = redeemNow;
    }

    public void setTerminalLabel(String terminalLabel) {
        this.terminalLabel = terminalLabel;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
