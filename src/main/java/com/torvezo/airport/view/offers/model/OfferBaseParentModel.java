package com.torvezo.airport.view.offers.model;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/**
 * Common base for every row model. Title and children go to the ExpandableGroup superclass.
 */
public class OfferBaseParentModel extends ExpandableGroup<OfferChildModel> {

    public OfferBaseParentModel(String title, List<OfferChildModel> childItems) {
        super(title, childItems);
    }
}
