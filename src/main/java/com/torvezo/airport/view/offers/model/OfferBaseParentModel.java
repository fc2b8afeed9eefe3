package com.torvezo.airport.view.offers.model;

import java.util.List;

import s8.a_2;

/**
 * Common base for every row model. Title and children go to the a_2 superclass.
 */
public class OfferBaseParentModel extends a_2<OfferChildModel> {

    public OfferBaseParentModel(String title, List<OfferChildModel> childItems) {
        super(title, childItems);
    }
}
