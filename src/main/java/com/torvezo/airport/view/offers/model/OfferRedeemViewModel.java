/*
 * Four-string data holder whose package-private fields are read and written directly by
 * OfferRedeemViewModel$$Parcelable in the same package. Every field starts null and changes only
 * through the setters or that class.
 */
package com.torvezo.airport.view.offers.model;

public class OfferRedeemViewModel {

    String title;
    String barcode;
    String description;
    String terms;

    public OfferRedeemViewModel() {
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDescription() {
        return description;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
