package com.torvezo.airport.model.network.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one offer. Every value, dates included, stays the raw JSON string and nothing here
 * parses or checks it.
 */
public class OffersData {

    @SerializedName("area") @Expose
    public String area;
    @SerializedName("barcode") @Expose
    public String barcode;
    /**
     * Kept as a string, so comparing endDate with startDate is a text comparison, not a date
     * comparison.
     */
    @SerializedName("endDate") @Expose
    public String endDate;
    @SerializedName("id") @Expose
    public String id;
    @SerializedName("image") @Expose
    public String image;
    @SerializedName("instructions") @Expose
    public String instructions;
    @SerializedName("name") @Expose
    public String name;
    @SerializedName("redeemLink") @Expose
    public String redeemLink;
    @SerializedName("retailer") @Expose
    public String retailer;
    @SerializedName("startDate") @Expose
    public String startDate;
    @SerializedName("summary") @Expose
    public String summary;
    /**
     * Stays null, not an empty list, when the payload has no "terminals" key; callers must check
     * for null before iterating.
     */
    @SerializedName("terminals") @Expose
    public List<String> terminals = null;
    @SerializedName("terms") @Expose
    public String terms;

    /**
     * 
     * @return
     *     The area
     */
    public String getArea() {
        return area;
    }

    /**
     * 
     * @param area
     *     The area
     */
    public void setArea(String area) {
        this.area = area;
    }

    /**
     * 
     * @return
     *     The barcode
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * 
     * @param barcode
     *     The barcode
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The instructions
     */
    public String getInstructions() {
        return instructions;
    }

    /**
     * 
     * @param instructions
     *     The instructions
     */
    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The redeemLink
     */
    public String getRedeemLink() {
        return redeemLink;
    }

    /**
     * 
     * @param redeemLink
     *     The redeemLink
     */
    public void setRedeemLink(String redeemLink) {
        this.redeemLink = redeemLink;
    }

    /**
     * 
     * @return
     *     The retailer
     */
    public String getRetailer() {
        return retailer;
    }

    /**
     * 
     * @param retailer
     *     The retailer
     */
    public void setRetailer(String retailer) {
        this.retailer = retailer;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The summary
     */
    public String getSummary() {
        return summary;
    }

    /**
     * 
     * @param summary
     *     The summary
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * 
     * @return
     *     The terminals
     */
    public List<String> getTerminals() {
        return terminals;
    }

    /**
     * 
     * @param terminals
     *     The terminals
     */
    public void setTerminals(List<String> terminals) {
        this.terminals = terminals;
    }

    /**
     * 
     * @return
     *     The terms
     */
    public String getTerms() {
        return terms;
    }

    /**
     * 
     * @param terms
     *     The terms
     */
    public void setTerms(String terms) {
        this.terms = terms;
    }

}
