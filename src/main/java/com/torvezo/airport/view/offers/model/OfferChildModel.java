/*
 * Holds the text of one offer as nine nullable strings and can be packed into an Android Parcel
 * and rebuilt from it. The Parcel constructor and writeToParcel form a pair that must handle the
 * same fields in the same order. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.torvezo.airport.view.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfferChildModel implements Parcelable {

    String id;
    String title;
    String description;
    String terms;
    String terminal;
    String area;
    String retailer;
    String redeemLink;
    String barcode;

    /**
     * Leaves every field null; values come only from the setters.
     */
    public OfferChildModel() {
    }

    public OfferChildModel(String id, String title, String description, String terms, String terminal, String area, String retailer, String redeemLink, String barcode) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.terms = terms;
        this.terminal = terminal;
        this.area = area;
        this.retailer = retailer;
        this.redeemLink = redeemLink;
        this.barcode = barcode;
    }

    /**
     * Reads in the order title, description, terms, terminal, area, retailer, redeemLink, barcode,
     * id, which differs from the field declaration order. It must match writeToParcel exactly,
     * because a Parcel holds values by position only. Swapping two reads would, for example, put
     * the area text into terminal.
     */
    protected OfferChildModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        terms = in.readString();
        terminal = in.readString();
        area = in.readString();
        retailer = in.readString();
        redeemLink = in.readString();
        barcode = in.readString();
        id = in.readString();
    }

    /**
     * Used by Android to rebuild single instances from a parcel, or to make an array of the given
     * size with null slots.
     */
    public static final Creator<OfferChildModel> CREATOR = new Creator<OfferChildModel>() {
        @Override
        public OfferChildModel createFromParcel(Parcel in) {
            return new OfferChildModel(in);
        }

        @Override
        public OfferChildModel[] newArray(int size) {
            return new OfferChildModel[size];
        }
    };

    public String getArea() {
        return area;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getRedeemLink() {
        return redeemLink;
    }

    public String getRetailer() {
        return retailer;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTerms() {
        return terms;
    }

    public String getTitle() {
        return title;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setRedeemLink(String URLLink) {
        this.redeemLink = URLLink;
    }

    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so no flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes by position in the exact order the Parcel constructor reads. writeString accepts
        // null, and the reading side gets null back.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(terms);
        dest.writeString(terminal);
        dest.writeString(area);
        dest.writeString(retailer);
        dest.writeString(redeemLink);
        dest.writeString(barcode);
        dest.writeString(id);
    }
}
