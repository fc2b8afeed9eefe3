package com.torvezo.airport.model.network.flightSearch;

import com.torvezo.airport.model.network.FlightAirport;
import com.torvezo.airport.model.network.FlightCarrier;

import h8.Exposed;
import h8.JsonName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality covers every field, including the nested airport and carrier objects, so two results
 * differ if any status or time field differs.
 */
@Getter
@Setter
@EqualsAndHashCode
public class FlightSearchDetails {

    /**
     * No JsonName here, so the JSON key is taken from the field name itself.
     */
    @Exposed
    String id;

    @Exposed
    @JsonName(value = "flightNumber")
    String flightNumber;

    @Exposed
    @JsonName(value = "flightScheduledDateTime")
    String flightScheduledDateTime;

    @Exposed
    @JsonName(value = "origin")
    FlightAirport origin;

    @Exposed
    @JsonName(value = "destination")
    FlightAirport destination;

    @Exposed
    @JsonName(value = "carrier")
    FlightCarrier carrier;

    @Exposed
    @JsonName(value = "terminal")
    String terminal;

    @Exposed
    @JsonName(value = "gate")
    String gate;

    @Exposed
    @JsonName(value = "checkInZone")
    String checkInZone;

    @Exposed
    @JsonName(value = "status")
    String status;

    @Exposed
    @JsonName(value = "statusTime")
    String statusTime;

    @Exposed
    @JsonName(value = "lastUpdated")
    String lastUpdated;

    /**
     * Primitive, so an absent key reads as false, indistinguishable from a flight not on time.
     */
    @Exposed
    @JsonName(value = "onTime")
    boolean onTime;


}
