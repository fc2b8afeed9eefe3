/*
 * Maps a JSON object of named information pages onto one InfoPagesItem per key, for Gson to fill
 * by reflection and for callers to read back through plain getters. Every field carries @Expose
 * alongside a @SerializedName equal to its field name, so the mapping holds both under a Gson
 * built with excludeFieldsWithoutExposeAnnotation and under a default Gson. A key missing from the
 * input leaves its field null, and unknown keys are ignored, so callers must null-check each
 * getter. The pages are independent of one another, so getters and setters may be called in any
 * order.
 */
package com.torvezo.airport.model.infopages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class contains getters and setters for information pages
 */
public class InfoPages {

    /**
     * Gson calls this no-argument constructor and then writes fields by reflection; it sets
     * nothing, so every page stays null until the input or a setter supplies one.
     */
    public InfoPages() {
    }

    // fields

    @Expose
    @SerializedName("baggageSecurity")
    private InfoPagesItem baggageSecurity;

    /**
     * Each string in SerializedName must stay identical to the corresponding key in the incoming data;
     * renaming the Java field alone keeps the mapping because the annotation pins the key.
     */
    @Expose
    @SerializedName("bookAndOrders")
    private InfoPagesItem bookAndOrders;

    /**
     * Under Gson's default settings a null field such as this one is left out when serializing, so
     * a page never set does not appear in the output at all.
     */
    @Expose
    @SerializedName("coachAndBus")
    private InfoPagesItem coachAndBus;

    @Expose
    @SerializedName("contact")
    private InfoPagesItem contact;

    @Expose
    @SerializedName("cycling")
    private InfoPagesItem cycling;

    /**
     * dashboard is mapped exactly like the other pages, as an InfoPagesItem with the same
     * content-and-links shape; nothing here treats it differently.
     */
    @Expose
    @SerializedName("dashboard")
    private InfoPagesItem dashboard;

    @Expose
    @SerializedName("driving")
    private InfoPagesItem driving;

    @Expose
    @SerializedName("dropOff")
    private InfoPagesItem dropOff;

    @Expose
    @SerializedName("grabDetails")
    private InfoPagesItem grabDetails;

    @Expose
    @SerializedName("inTheAirport")
    private InfoPagesItem inTheAirport;

    @Expose
    @SerializedName("passportControl")
    private InfoPagesItem passportControl;

    @Expose
    @SerializedName("premiumPassportControl")
    private InfoPagesItem premiumPassportControl;

    /**
     * premiumPassportControlHead is its own top-level key, not nested in premiumPassportControl;
     * the input may hold either, both or neither, and each is read on its own.
     */
    @Expose
    @SerializedName("premiumPassportControlHead")
    private InfoPagesItem premiumPassportControlHead;

    @Expose
    @SerializedName("premiumSecurity")
    private InfoPagesItem premiumSecurity;

    @Expose
    @SerializedName("privacyPolicy")
    private InfoPagesItem privacyPolicy;

    @Expose
    @SerializedName("terms")
    private InfoPagesItem terms;

    @Expose
    @SerializedName("train")
    private InfoPagesItem train;

    @Expose
    @SerializedName("travellingForBusiness")
    private InfoPagesItem travellingForBusiness;

    /**
     * The key keeps its Section suffix while neighbouring keys have none, so copy the string
     * exactly rather than deriving it from the other names.
     */
    @Expose
    @SerializedName("travellingWithKidsSection")
    private InfoPagesItem travellingWithKidsSection;

    @Expose
    @SerializedName("vatRefunds")
    private InfoPagesItem vatRefunds;

    @Expose
    @SerializedName("welcomeToTorvezo")
    private InfoPagesItem welcomeToTorvezo;

    @Expose
    @SerializedName("whereToPark")
    private InfoPagesItem whereToPark;

    @Expose
    @SerializedName("wifi")
    private InfoPagesItem wifi;

    //methods

    public InfoPagesItem getBaggageSecurity() {
        // Returns the stored item itself, not a copy, so edits made through it are seen by every
        // holder of this InfoPages; null when the input had no baggageSecurity key.
        return baggageSecurity;
    }

    public InfoPagesItem getBookAndOrders() {
        return bookAndOrders;
    }

    public InfoPagesItem getCoachAndBus() {
        return coachAndBus;
    }

    public InfoPagesItem getContact() {
        return contact;
    }

    public InfoPagesItem getCycling() {
        return cycling;
    }

    public InfoPagesItem getDashboard() {
        return dashboard;
    }

    public InfoPagesItem getDriving() {
        return driving;
    }

    public InfoPagesItem getDropOff() {
        return dropOff;
    }

    public InfoPagesItem getGrabDetails() {
        return grabDetails;
    }

    public InfoPagesItem getInTheAirport() {
        return inTheAirport;
    }

    public InfoPagesItem getPassportControl() {
        return passportControl;
    }

    public InfoPagesItem getPremiumPassportControl() {
        return premiumPassportControl;
    }

    public InfoPagesItem getPremiumPassportControlHead() {
        return premiumPassportControlHead;
    }

    public InfoPagesItem getPremiumSecurity() {
        return premiumSecurity;
    }

    public InfoPagesItem getPrivacyPolicy() {
        return privacyPolicy;
    }

    public InfoPagesItem getTerms() {
        return terms;
    }

    public InfoPagesItem getTrain() {
        return train;
    }

    public InfoPagesItem getTravellingForBusiness() {
        return travellingForBusiness;
    }

    public InfoPagesItem getTravellingWithKidsSection() {
        return travellingWithKidsSection;
    }

    public InfoPagesItem getVatRefunds() {
        return vatRefunds;
    }

    public InfoPagesItem getWelcomeToTorvezo() {
        return welcomeToTorvezo;
    }

    public InfoPagesItem getWhereToPark() {
        return whereToPark;
    }

    /**
     * No getter here supplies a default, so an absent wifi key reaches the caller only as null.
     */
    public InfoPagesItem getWifi() {
        return wifi;
    }

    /**
     * Stores the given item by reference with no null check or copy; passing null clears the page.
     */
    public void setBaggageSecurity(InfoPagesItem baggageSecurity) {
        this.baggageSecurity = baggageSecurity;
    }

    public void setBookAndOrders(InfoPagesItem bookAndOrders) {
        this.bookAndOrders = bookAndOrders;
    }

    public void setCoachAndBus(InfoPagesItem coachAndBus) {
        this.coachAndBus = coachAndBus;
    }

    public void setContact(InfoPagesItem contact) {
        this.contact = contact;
    }

    public void setCycling(InfoPagesItem cycling) {
        this.cycling = cycling;
    }

    public void setDashboard(InfoPagesItem dashboard) {
        this.dashboard = dashboard;
    }

    public void setDriving(InfoPagesItem driving) {
        this.driving = driving;
    }

    public void setDropOff(InfoPagesItem dropOff) {
        this.dropOff = dropOff;
    }

    public void setGrabDetails(InfoPagesItem grabDetails) {
        this.grabDetails = grabDetails;
    }

    public void setInTheAirport(InfoPagesItem inTheAirport) {
        this.inTheAirport = inTheAirport;
    }

    public void setPassportControl(InfoPagesItem passportControl) {
        this.passportControl = passportControl;
    }

    public void setPremiumPassportControl(InfoPagesItem premiumPassportControl) {
        this.premiumPassportControl = premiumPassportControl;
    }

    public void setPremiumPassportControlHead(InfoPagesItem premiumPassportControlHead) {
        this.premiumPassportControlHead = premiumPassportControlHead;
    }

    public void setPremiumSecurity(InfoPagesItem premiumSecurity) {
        this.premiumSecurity = premiumSecurity;
    }

    public void setPrivacyPolicy(InfoPagesItem privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public void setTerms(InfoPagesItem terms) {
        this.terms = terms;
    }

    public void setTrain(InfoPagesItem train) {
        this.train = train;
    }

    public void setTravellingForBusiness(InfoPagesItem travellingForBusiness) {
        this.travellingForBusiness = travellingForBusiness;
    }

    public void setTravellingWithKidsSection(InfoPagesItem travellingWithKidsSection) {
        this.travellingWithKidsSection = travellingWithKidsSection;
    }

    public void setVatRefunds(InfoPagesItem vatRefunds) {
        this.vatRefunds = vatRefunds;
    }

    public void setWelcomeToTorvezo(InfoPagesItem welcomeToTorvezo) {
        this.welcomeToTorvezo = welcomeToTorvezo;
    }

    public void setWhereToPark(InfoPagesItem whereToPark) {
        this.whereToPark = whereToPark;
    }

    /**
     * Last setter; each one replaces only its own field and leaves the other pages untouched, so
     * partial updates need no ordering.
     */
    public void setWifi(InfoPagesItem wifi) {
        this.wifi = wifi;
    }
}
