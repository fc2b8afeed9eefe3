/*
 * Maps a JSON object of named links onto one InfoPageContentItem per key, with a getter and setter
 * to read or replace each entry. Every @SerializedName key equals its field name, pinning the key
 * against field renames. With no @Expose on any field, a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips them all and leaves every link null, whereas a
 * default Gson fills them. Keys absent from the input leave their field null and unknown keys are
 * ignored; the entries are independent, so calls may come in any order.
 */
package com.torvezo.airport.model.infopages;

import com.google.gson.annotations.SerializedName;

/**
 * This class contains getters and setters for links objects
 */

public class InfoPagesLinks {

    /**
     * Gson calls this no-argument constructor and then sets fields by reflection; it initialises
     * nothing, so every link starts null until the input or a setter supplies it.
     */
    public InfoPagesLinks() {
    }

    /**
     * These fields carry SerializedName names but no Expose, unlike the fields in InfoPages and InfoPagesItem,
     * so any processing that depends on Expose does not apply to them.
     */
    @SerializedName("babyChange")
    private InfoPageContentItem babyChange;
    @SerializedName("bookHotels")
    private InfoPageContentItem bookHotels;
    @SerializedName("bookLounges")
    private InfoPageContentItem bookLounges;
    @SerializedName("bookParking")
    private InfoPageContentItem bookParking;
    /**
     * A key of its own, separate from bookParking: either may arrive without the other, and
     * neither getter falls back to its sibling.
     */
    @SerializedName("bookParkingIcon")
    private InfoPageContentItem bookParkingIcon;
    @SerializedName("chargingPoints")
    private InfoPageContentItem chargingPoints;
    @SerializedName("coachTimesNorth")
    private InfoPageContentItem coachTimesNorth;
    /**
     * North and south coach times are two separate keys with no shared state; code that needs both
     * must read and null-check each.
     */
    @SerializedName("coachTimesSouth")
    private InfoPageContentItem coachTimesSouth;
    @SerializedName("drivingTimes")
    private InfoPageContentItem drivingTimes;
    /**
     * Distinct from payDropOff further down; the two keys are mapped and read independently.
     */
    @SerializedName("dropOffPickUp")
    private InfoPageContentItem dropOffPickUp;
    @SerializedName("email")
    private InfoPageContentItem email;
    @SerializedName("facilities")
    private InfoPageContentItem facilities;
    @SerializedName("faq")
    private InfoPageContentItem faq;
    @SerializedName("foodAndDrink")
    private InfoPageContentItem foodAndDrink;
    @SerializedName("northMap")
    private InfoPageContentItem northMap;
    /**
     * openMap sits between the northMap and southMap keys but is its own entry; nothing here
     * chooses one map over another.
     */
    @SerializedName("openMap")
    private InfoPageContentItem openMap;
    @SerializedName("orderCurrency")
    private InfoPageContentItem orderCurrency;
    /**
     * orderFood and foodAndDrink are separate keys; one being present says nothing about the
     * other.
     */
    @SerializedName("orderFood")
    private InfoPageContentItem orderFood;
    @SerializedName("payDropOff")
    private InfoPageContentItem payDropOff;
    @SerializedName("reserveAndCollect")
    private InfoPageContentItem reserveAndCollect;
    @SerializedName("shopping")
    private InfoPageContentItem shopping;
    @SerializedName("southMap")
    private InfoPageContentItem southMap;
    @SerializedName("specialAssistance")
    private InfoPageContentItem specialAssistance;
    @SerializedName("trainTimes")
    private InfoPageContentItem trainTimes;
    @SerializedName("twitter")
    private InfoPageContentItem twitter;

    /**
     * Returns the stored object itself, not a copy, so edits made through it show in this
     * instance; null when the input lacked babyChange or null was set.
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

    /**
     * Like every getter here it performs no lookup or default, so a missing openMap key surfaces
     * only as null to the caller.
     */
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
     * Stores the reference as given, with no null check or copy; setting null clears the link, and
     * a default Gson then omits the key when serializing.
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

    /**
     * Last setter; each one replaces only its own field, so a partial update touches no other
     * link.
     */
    public void setTwitter(InfoPageContentItem twitter) {
        this.twitter = twitter;
    }
}
