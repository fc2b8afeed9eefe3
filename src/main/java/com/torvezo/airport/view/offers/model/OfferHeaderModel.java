/*
 * Header row model with a fixed placeholder title and no children.
 */
package com.torvezo.airport.view.offers.model;

import java.util.ArrayList;

public class OfferHeaderModel extends OfferBaseParentModel {

    public OfferHeaderModel() {
        super("Dumy", new ArrayList<OfferChildModel>());
    }
}
