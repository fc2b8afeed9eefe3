package com.torvezo.airport.model.infopages;

import h8.c_2;

/**
 * This class contains getters and setters for links objects
 */

public class InfoPagesLinks {

    /**
     * Every link starts out null and stays null unless set, so callers have to null-check each
     * getter.
     */
    public InfoPagesLinks() {
    }

    /**
     * These fields carry c_2 names but no a_2, unlike the fields in InfoPages and InfoPagesItem,
     * so any processing that depends on a_2 does not apply to them.
     */
    @c_2("babyChange")
    private InfoPageContentItem babyChange;
    @c_2("bookHotels")
    private InfoPageContentItem bookHotels;
    @c_2("bookLounges")
    private InfoPageContentItem bookLounges;
    @c_2("bookParking")
    private InfoPageContentItem bookParking;
    /**
     * The icon entry is stored apart from bookParking; each one has to be set on its own.
     */
    @c_2("bookParkingIcon")
    private InfoPageContentItem bookParkingIcon;
    @c_2("chargingPoints")
    private InfoPageContentItem chargingPoints;
    /**
     * North and south coach times are two separate entries, and neither one stands in for the
     * other when it is missing.
     */
    @c_2("coachTimesNorth")
    private InfoPageContentItem coachTimesNorth;
    @c_2("coachTimesSouth")
    private InfoPageContentItem coachTimesSouth;
    @c_2("drivingTimes")
    private InfoPageContentItem drivingTimes;
    @c_2("dropOffPickUp")
    private InfoPageContentItem dropOffPickUp;
    @c_2("email")
    private InfoPageContentItem email;
    @c_2("facilities")
    private InfoPageContentItem facilities;
    @c_2("faq")
    private InfoPageContentItem faq;
    @c_2("foodAndDrink")
    private InfoPageContentItem foodAndDrink;
    /**
     * The north, south and open map entries are independent fields, so filling one leaves the
     * other two null.
     */
    @c_2("northMap")
    private InfoPageContentItem northMap;
    @c_2("openMap")
    private InfoPageContentItem openMap;
    @c_2("orderCurrency")
    private InfoPageContentItem orderCurrency;
    @c_2("orderFood")
    private InfoPageContentItem orderFood;
    @c_2("payDropOff")
    private InfoPageContentItem payDropOff;
    @c_2("reserveAndCollect")
    private InfoPageContentItem reserveAndCollect;
    @c_2("shopping")
    private InfoPageContentItem shopping;
    @c_2("southMap")
    private InfoPageContentItem southMap;
    @c_2("specialAssistance")
    private InfoPageContentItem specialAssistance;
    @c_2("trainTimes")
    private InfoPageContentItem trainTimes;
    @c_2("twitter")
    private InfoPageContentItem twitter;

    /**
     * Each getter returns the stored item directly, with no copy and no default.
     */
    public InfoPageContentItem getBabyChange() {
        return babyChange;
    }

    public InfoPageContentItem getBookHotels() {
        return bookHotels;
    }

    public InfoPageContentItem getBookLounges() {
        return bookLounges;
    }

    public InfoPageContentItem getBookParking() {
        return bookParking;
    }

    public InfoPageContentItem getBookParkingIcon() {
        return bookParkingIcon;
    }

    public InfoPageContentItem getChargingPoints() {
        return chargingPoints;
    }

    public InfoPageContentItem getCoachTimesNorth() {
        return coachTimesNorth;
    }

    public InfoPageContentItem getCoachTimesSouth() {
        return coachTimesSouth;
    }

    public InfoPageContentItem getDrivingTimes() {
        return drivingTimes;
    }

    public InfoPageContentItem getDropOffPickUp() {
        return dropOffPickUp;
    }

    public InfoPageContentItem getEmail() {
        return email;
    }

    public InfoPageContentItem getFacilities() {
        return facilities;
    }

    public InfoPageContentItem getFaq() {
        return faq;
    }

    public InfoPageContentItem getFoodAndDrink() {
        return foodAndDrink;
    }

    public InfoPageContentItem getNorthMap() {
        return northMap;
    }

    public InfoPageContentItem getOpenMap() {
        return openMap;
    }

    public InfoPageContentItem getOrderCurrency() {
        return orderCurrency;
    }

    public InfoPageContentItem getOrderFood() {
        return orderFood;
    }

    public InfoPageContentItem getPayDropOff() {
        return payDropOff;
    }

    public InfoPageContentItem getReserveAndCollect() {
        return reserveAndCollect;
    }

    public InfoPageContentItem getShopping() {
        return shopping;
    }

    public InfoPageContentItem getSouthMap() {
        return southMap;
    }

    public InfoPageContentItem getSpecialAssistance() {
        return specialAssistance;
    }

    public InfoPageContentItem getTrainTimes() {
        return trainTimes;
    }

    public InfoPageContentItem getTwitter() {
        return twitter;
    }

    /**
     * Setters store whatever is passed, null included, without any validation.
     */
    public void setBabyChange(InfoPageContentItem babyChange) {
        this.babyChange = babyChange;
    }

    public void setBookHotels(InfoPageContentItem bookHotels) {
        this.bookHotels = bookHotels;
    }

    public void setBookLounges(InfoPageContentItem bookLounges) {
        this.bookLounges = bookLounges;
    }

    public void setBookParking(InfoPageContentItem bookParking) {
        this.bookParking = bookParking;
    }

    public void setBookParkingIcon(InfoPageContentItem bookParkingIcon) {
        this.bookParkingIcon = bookParkingIcon;
    }

    public void setChargingPoints(InfoPageContentItem chargingPoints) {
        this.chargingPoints = chargingPoints;
    }

    public void setCoachTimesNorth(InfoPageContentItem coachTimesNorth) {
        this.coachTimesNorth = coachTimesNorth;
    }

    public void setCoachTimesSouth(InfoPageContentItem coachTimesSouth) {
        this.coachTimesSouth = coachTimesSouth;
    }

    public void setDrivingTimes(InfoPageContentItem drivingTimes) {
        this.drivingTimes = drivingTimes;
    }

    public void setDropOffPickUp(InfoPageContentItem dropOffPickUp) {
        this.dropOffPickUp = dropOffPickUp;
    }

    public void setEmail(InfoPageContentItem email) {
        this.email = email;
    }

    public void setFacilities(InfoPageContentItem facilities) {
        this.facilities = facilities;
    }

    public void setFaq(InfoPageContentItem faq) {
        this.faq = faq;
    }

    public void setFoodAndDrink(InfoPageContentItem foodAndDrink) {
        this.foodAndDrink = foodAndDrink;
    }

    public void setNorthMap(InfoPageContentItem northMap) {
        this.northMap = northMap;
    }

    public void setOpenMap(InfoPageContentItem openMap) {
        this.openMap = openMap;
    }

    public void setOrderCurrency(InfoPageContentItem orderCurrency) {
        this.orderCurrency = orderCurrency;
    }

    public void setOrderFood(InfoPageContentItem orderFood) {
        this.orderFood = orderFood;
    }

    public void setPayDropOff(InfoPageContentItem payDropOff) {
        this.payDropOff = payDropOff;
    }

    public void setReserveAndCollect(InfoPageContentItem reserveAndCollect) {
        this.reserveAndCollect = reserveAndCollect;
    }

    public void setShopping(InfoPageContentItem shopping) {
        this.shopping = shopping;
    }

    public void setSouthMap(InfoPageContentItem southMap) {
        this.southMap = southMap;
    }

    public void setSpecialAssistance(InfoPageContentItem specialAssistance) {
        this.specialAssistance = specialAssistance;
    }

    public void setTrainTimes(InfoPageContentItem trainTimes) {
        this.trainTimes = trainTimes;
    }

    public void setTwitter(InfoPageContentItem twitter) {
        this.twitter = twitter;
    }
}
