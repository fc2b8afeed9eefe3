/*
 * Subtitle row model with a fixed placeholder title and no children.
 */
package com.torvezo.airport.view.offers.model;

import java.util.ArrayList;

public class OfferSubtitleModel extends OfferBaseParentModel {

    public OfferSubtitleModel() {
        super("Dumy", new ArrayList<OfferChildModel>());
    }
}
