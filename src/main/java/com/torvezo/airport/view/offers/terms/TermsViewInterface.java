/*
 * View contract the terms presenter calls to render the terms.
 */
package com.torvezo.airport.view.offers.terms;

public interface TermsViewInterface {

    void showTerms();
}
