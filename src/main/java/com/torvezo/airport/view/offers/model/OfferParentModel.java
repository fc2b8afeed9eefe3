/*
 * Expandable row model for one offer group. The superclass receives a fixed title and the child
 * list, while the real title, image and area are kept in this class. offerDetailOpen starts false
 * and changes only through its setter.
 */
package com.torvezo.airport.view.offers.model;

import java.util.List;

public class OfferParentModel extends OfferBaseParentModel {

    private String offerTitle;
    private String area;
    private String image;
    /**
     * Holds its own reference to the children. setChildItems replaces only this field, not the
     * list already given to the superclass constructor.
     */
    private List<OfferChildModel> childItems;
    private boolean offerDetailOpen = false;

    public OfferParentModel(String title, String image, String area, List<OfferChildModel> childItems) {
        super("Default title", childItems);
        this.offerTitle = title;
        this.image = image;
        this.area = area;
        this.childItems = childItems;
    }

    public List<OfferChildModel> getChildItems() {
        return this.childItems;
    }

    public void setChildItems(List<OfferChildModel> list) {
        this.childItems = list;
    }

    public String getImage() {
        return image;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public boolean isOfferDetailOpen() {
        return offerDetailOpen;
    }

    public void setOfferDetailOpen(boolean offerDetailOpen) {
        this.offerDetailOpen = offerDetailOpen;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
