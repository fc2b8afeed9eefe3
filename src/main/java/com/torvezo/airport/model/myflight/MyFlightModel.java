/*
 * Describes one flight as read by Gson: ids and schedule, origin and destination airports,
 * carrier, terminal, gate, status texts and length values for check-in, gate, security and
 * passport control. Lombok's @Data generates getters, setters, equals, hashCode and toString,
 * which the list model's getId and indexOf calls rely on.
 */
package com.torvezo.airport.model.myflight;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyFlightModel implements Serializable {

    @Expose
    private String type;

    @Expose
    private String id;

    @Expose
    private String flightNumber;

    @Expose
    private String flightScheduledDateTime;

    @Expose
    private Airport origin;

    @Expose
    private Airport destination;

    @Expose
    private Carrier carrier;

    @Expose
    private String terminal;

    @Expose
    private String gate;

    /**
     * A primitive, so a missing value reads as false rather than null, unlike the nullable Integer
     * gateLength.
     */
    @Expose
    private boolean onTime;

    @Expose
    private String checkInZone;

    @Expose
    private String status;

    @Expose
    private String statusText;

    @Expose
    private String statusTime;

    @Expose
    private String checkInZoneLength;

    @Expose
    private Integer gateLength;

    @Expose
    private String securityLength;

    @Expose
    private String passportControlLength;


    @Expose
    private String baggageBelt;


    @Expose
    private String lastUpdated;

    /**
     * Each call returns a new instance with every object field null and onTime false.
     */
    public static MyFlightModel empty() {
        return new MyFlightModel();
    }

    public MyFlightModel(){
    }

    public MyFlightModel(String type, String id, String flightNumber, String flightScheduledDateTime, Airport origin, Airport destination, Carrier carrier, String terminal, String gate, boolean onTime, String checkInZone, String status, String statusText, String statusTime, String checkInZoneLength, Integer gateLength, String securityLength, String passportControlLength, String baggageBelt, String lastUpdated) {
        this.type = type;
        this.id = id;
        this.flightNumber = flightNumber;
        this.flightScheduledDateTime = flightScheduledDateTime;
        this.origin = origin;
        this.destination = destination;
        this.carrier = carrier;
        this.terminal = terminal;
        this.gate = gate;
        this.onTime = onTime;
        this.checkInZone = checkInZone;
        this.status = status;
        this.statusText = statusText;
        this.statusTime = statusTime;
        this.checkInZoneLength = checkInZoneLength;
        this.gateLength = gateLength;
        this.securityLength = securityLength;
        this.passportControlLength = passportControlLength;
        this.baggageBelt = baggageBelt;
        this.lastUpdated = lastUpdated;
    }
}
