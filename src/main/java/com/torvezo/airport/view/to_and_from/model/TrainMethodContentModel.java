/*
 * A holder for five train-related strings (label, getMe, toAirportByTrain, fromAirportByTrain and
 * trainNote), each exposed through a plain getter and setter.
 */
package com.torvezo.airport.view.to_and_from.model;

public class TrainMethodContentModel {

    /**
     * The fields are package-private so the wrapper in this package can fill them directly while
     * reading a parcel. Any of them may be null.
     */
    String label;

    String getMe;

    String toAirportByTrain;

    String fromAirportByTrain;

    String trainNote;

    public String getFromAirportByTrain() {
        return fromAirportByTrain;
    }

    public String getGetMe() {
        return getMe;
    }

    public String getLabel() {
        return label;
    }

    public String getToAirportByTrain() {
        return toAirportByTrain;
    }

    public String getTrainNote() {
        return trainNote;
    }

    public void setFromAirportByTrain(String fromAirportByTrain) {
        this.fromAirportByTrain = fromAirportByTrain;
    }

    public void setGetMe(String getMe) {
        this.getMe = getMe;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setToAirportByTrain(String toAirportByTrain) {
        this.toAirportByTrain = toAirportByTrain;
    }

    public void setTrainNote(String trainNote) {
        this.trainNote = trainNote;
    }
}
