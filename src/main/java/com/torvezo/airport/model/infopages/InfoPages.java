package com.torvezo.airport.model.infopages;

import h8.a_2;
import h8.c_2;

/**
 * This class contains getters and setters for information pages
 */
public class InfoPages {

    /**
     * The no-argument constructor leaves every page null until a setter or a reflective filler
     * assigns it.
     */
    public InfoPages() {
    }

    // fields

    @a_2
    @c_2("baggageSecurity")
    private InfoPagesItem baggageSecurity;

    /**
     * Each string in c_2 must stay identical to the corresponding key in the incoming data;
     * renaming the Java field alone keeps the mapping because the annotation pins the key.
     */
    @a_2
    @c_2("bookAndOrders")
    private InfoPagesItem bookAndOrders;

    @a_2
    @c_2("coachAndBus")
    private InfoPagesItem coachAndBus;

    @a_2
    @c_2("contact")
    private InfoPagesItem contact;

    @a_2
    @c_2("cycling")
    private InfoPagesItem cycling;

    @a_2
    @c_2("dashboard")
    private InfoPagesItem dashboard;

    @a_2
    @c_2("driving")
    private InfoPagesItem driving;

    @a_2
    @c_2("dropOff")
    private InfoPagesItem dropOff;

    @a_2
    @c_2("grabDetails")
    private InfoPagesItem grabDetails;

    @a_2
    @c_2("inTheAirport")
    private InfoPagesItem inTheAirport;

    @a_2
    @c_2("passportControl")
    private InfoPagesItem passportControl;

    @a_2
    @c_2("premiumPassportControl")
    private InfoPagesItem premiumPassportControl;

    /**
     * The "Head" page is held separately from premiumPassportControl, so both keys have to be set
     * on their own.
     */
    @a_2
    @c_2("premiumPassportControlHead")
    private InfoPagesItem premiumPassportControlHead;

    @a_2
    @c_2("premiumSecurity")
    private InfoPagesItem premiumSecurity;

    @a_2
    @c_2("privacyPolicy")
    private InfoPagesItem privacyPolicy;

    @a_2
    @c_2("terms")
    private InfoPagesItem terms;

    @a_2
    @c_2("train")
    private InfoPagesItem train;

    @a_2
    @c_2("travellingForBusiness")
    private InfoPagesItem travellingForBusiness;

    /**
     * The key carries the "Section" suffix while the sibling pages do not, so it must not be
     * shortened to match them.
     */
    @a_2
    @c_2("travellingWithKidsSection")
    private InfoPagesItem travellingWithKidsSection;

    @a_2
    @c_2("vatRefunds")
    private InfoPagesItem vatRefunds;

    @a_2
    @c_2("welcomeToTorvezo")
    private InfoPagesItem welcomeToTorvezo;

    @a_2
    @c_2("whereToPark")
    private InfoPagesItem whereToPark;

    @a_2
    @c_2("wifi")
    private InfoPagesItem wifi;

    //methods

    public InfoPagesItem getBaggageSecurity() {
        // Every getter returns the stored reference as is, which is null for any page never set.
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

    public InfoPagesItem getWifi() {
        return wifi;
    }

    /**
     * Setters accept null and do no checking, so a page can be cleared by passing null.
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

    public void setWifi(InfoPagesItem wifi) {
        this.wifi = wifi;
    }
}
