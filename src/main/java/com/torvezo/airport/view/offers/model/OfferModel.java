/*
 * Plain data holder for one offer: a type code, several texts, an image given both as a resource
 * id and as a string, and a list of terminals. The fields are package-private so
 * OfferModel$$Parcelable, in the same package, reads and writes them directly, bypassing the
 * accessors.
 */
package com.torvezo.airport.view.offers.model;

import java.util.List;

public class OfferModel {

    int type;
    String title;
    String description;
    String area;
    String barcode;
    /**
     * An int that is 0 when never set, as is type.
     */
    int imgResId;
    String image;
    String terms;
    String retailer;
    String redeemLink;
    /**
     * May be null. getTerminal and setTerminal pass the list reference straight through, so
     * changes made to that list show up in the model.
     */
    List<String> terminal;

    public OfferModel() {
    }

    public String getArea() {
        return area;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getRedeemLink() {
        return redeemLink;
    }

    public String getRetailer() {
        return retailer;
    }

    public List<String> getTerminal() {
        return terminal;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setRedeemLink(String redeemLink) {
        this.redeemLink = redeemLink;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    public void setTerminal(List<String> terminal) {
        this.terminal = terminal;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
