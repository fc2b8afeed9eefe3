/*
 * Empty-state row model with a fixed group title and caller-supplied children.
 */
package com.torvezo.airport.view.offers.model;

import java.util.List;

public class OfferEmptyModel extends OfferBaseParentModel {

    public OfferEmptyModel(List<OfferChildModel> childItems) {
        super("Empty title", childItems);
    }
}
