/*
 * Describes one flight search result that Gson fills from JSON and that
 * FlightSearchDetails$$Parcelable copies through an Android Parcel. Lombok adds accessors and
 * value equality.
 */
package com.torvezo.airport.model.network.flightSearch;

import com.torvezo.airport.model.network.FlightAirport;
import com.torvezo.airport.model.network.FlightCarrier;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality and hash code use every field, so two results are equal only when their nested airport
 * and carrier objects are also equal by their own equals.
 */
@Getter
@Setter
@EqualsAndHashCode
public class FlightSearchDetails {

    /**
     * No SerializedName here, so the JSON key is taken from the field name itself.
     */
    @Expose
    String id;

    /**
     * The fields are package-private so FlightSearchDetails$$Parcelable, in the same package, can
     * read and assign them directly.
     */
    @Expose
    @SerializedName(value = "flightNumber")
    String flightNumber;

    @Expose
    @SerializedName(value = "flightScheduledDateTime")
    String flightScheduledDateTime;

    @Expose
    @SerializedName(value = "origin")
    FlightAirport origin;

    @Expose
    @SerializedName(value = "destination")
    FlightAirport destination;

    @Expose
    @SerializedName(value = "carrier")
    FlightCarrier carrier;

    @Expose
    @SerializedName(value = "terminal")
    String terminal;

    @Expose
    @SerializedName(value = "gate")
    String gate;

    @Expose
    @SerializedName(value = "checkInZone")
    String checkInZone;

    @Expose
    @SerializedName(value = "status")
    String status;

    @Expose
    @SerializedName(value = "statusTime")
    String statusTime;

    @Expose
    @SerializedName(value = "lastUpdated")
    String lastUpdated;

    /**
     * Primitive boolean, so it is false when the key is missing, and it is parcelled as 1 or 0.
     */
    @Expose
    @SerializedName(value = "onTime")
    boolean onTime;


}
