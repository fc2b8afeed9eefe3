/*
 * Groups the content for five travel methods (driving, train, cycling, coach bus and taxi) into
 * one object, with a getter and setter for each. The setters store the given reference as is, and
 * the wrapper in this package reads and writes the fields directly, so any of them may be null or
 * shared with other holders.
 */
package com.torvezo.airport.view.to_and_from.model;

public class TravelMethodesModel {

    /**
     * The fields are package-private so the wrapper can assign them during parceling without the
     * setters.
     */
    DrivingMethodContentModel drivingMethodContentModel;

    TrainMethodContentModel trainMethodContentModel;

    CyclingMethodContentModel cyclingMethodContentModel;

    CoachBusMethodContentModel coachBusMethodContentModel;

    TaxiMethodContentModel taxiMethodContentModel;

    public CoachBusMethodContentModel getCoachBusMethodContentModel() {
        return coachBusMethodContentModel;
    }

    public CyclingMethodContentModel getCyclingMethodContentModel() {
        return cyclingMethodContentModel;
    }

    public DrivingMethodContentModel getDrivingMethodContentModel() {
        return drivingMethodContentModel;
    }

    public TaxiMethodContentModel getTaxiMethodContentModel() {
        return taxiMethodContentModel;
    }

    public TrainMethodContentModel getTrainMethodContentModel() {
        return trainMethodContentModel;
    }

    public void setCoachBusMethodContentModel(CoachBusMethodContentModel coachBusMethodContentModel) {
        this.coachBusMethodContentModel = coachBusMethodContentModel;
    }

    public void setCyclingMethodContentModel(CyclingMethodContentModel cyclingMethodContentModel) {
        this.cyclingMethodContentModel = cyclingMethodContentModel;
    }

    public void setDrivingMethodContentModel(DrivingMethodContentModel drivingMethodContentModel) {
        this.drivingMethodContentModel = drivingMethodContentModel;
    }

    public void setTaxiMethodContentModel(TaxiMethodContentModel taxiMethodContentModel) {
        this.taxiMethodContentModel = taxiMethodContentModel;
    }

    public void setTrainMethodContentModel(TrainMethodContentModel trainMethodContentModel) {
        this.trainMethodContentModel = trainMethodContentModel;
    }
}
