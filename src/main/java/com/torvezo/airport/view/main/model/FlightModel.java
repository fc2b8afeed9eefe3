/*
 * Holds one flight's details as twelve plain strings with getters and setters and no checks, so
 * any value, null included, is kept as given.
 */
package com.torvezo.airport.view.main.model;

public class FlightModel {

    /**
     * The fields have package access so the Parcelable wrapper in this package reads and writes
     * them directly; a null field goes through a parcel and comes back as null.
     */
    String date;
    String timeDeparture;
    String flightCarrier;
    String number;
    String timeArrival;
    String flightNo;
    String destination;
    String departure;
    String gate;
    String terminal;
    String status;
    /**
     * Declared last but written to the parcel fifth, after number. The wrapper's write and read
     * order, not this declaration order, sets the parcel layout, so adding a field means changing
     * both wrapper methods alike.
     */
    String timer;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeDeparture() {
        return timeDeparture;
    }

    public void setTimeDeparture(String timeDeparture) {
        this.timeDeparture = timeDeparture;
    }

    public String getFlightCarrier() {
        return flightCarrier;
    }

    public void setFlightCarrier(String flightCarrier) {
        this.flightCarrier = flightCarrier;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTimeArrival() {
        return timeArrival;
    }

    public void setTimeArrival(String timeArrival) {
        this.timeArrival = timeArrival;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getGate() {
        return gate;
    }

    public void setGate(String gate) {
        this.gate = gate;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }
}
