/*
 * Row model for a "more" entry, with a fixed title and caller-supplied children.
 */
package com.torvezo.airport.view.offers.model;

import java.util.List;

public class OfferParentMoreModel extends OfferBaseParentModel {

    public OfferParentMoreModel(List<OfferChildModel> childItems) {
        super("More title", childItems);
    }
}
