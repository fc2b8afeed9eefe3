/*
 * Holds the terms text; the parcel wrapper reads and writes text directly.
 */
package com.torvezo.airport.view.offers.terms;

public class TermsViewModel {

    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
