/*
 * Holds two int values, three strings and two CarParksModel references, with a getter and setter
 * for each. The fields are package-private so DrivingMethodContentModel$$Parcelable can read and
 * write them directly. The two car park references may point to the same object, and a parcel
 * round trip keeps them shared.
 */
package com.torvezo.airport.view.to_and_from.model;

public class DrivingMethodContentModel {

    int parkingOffer;

    int bookParking;

    String getMe;

    /**
     * A null here is passed straight into CarParksModel$$Parcelable.writeToParcelHelper when
     * writing.
     */
    CarParksModel toTorvezoParkModel;

    CarParksModel fromGatwicParkModel;

    String label;

    String drivingTimesLabel;

    /**
     * Getters return values as stored; the ints default to 0 and the references to null until set.
     */
    public int getBookParking() {
        return bookParking;
    }

    public String getDrivingTimesLabel() {
        return drivingTimesLabel;
    }

    public CarParksModel getFromGatwicParkModel() {
        return fromGatwicParkModel;
    }

    public String getGetMe() {
        return getMe;
    }

    public String getLabel() {
        return label;
    }

    public int getParkingOffer() {
        return parkingOffer;
    }

    public CarParksModel getToTorvezoParkModel() {
        return toTorvezoParkModel;
    }

    public void setBookParking(int bookParking) {
        this.bookParking = bookParking;
    }

    public void setDrivingTimesLabel(String drivingTimesLabel) {
        this.drivingTimesLabel = drivingTimesLabel;
    }

    public void setFromGatwicParkModel(CarParksModel fromGatwicParkModel) {
        this.fromGatwicParkModel = fromGatwicParkModel;
    }

    public void setGetMe(String getMe) {
        this.getMe = getMe;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParkingOffer(int parkingOffer) {
        this.parkingOffer = parkingOffer;
    }

    public void setToTorvezoParkModel(CarParksModel toTorvezoParkModel) {
        this.toTorvezoParkModel = toTorvezoParkModel;
    }
}
