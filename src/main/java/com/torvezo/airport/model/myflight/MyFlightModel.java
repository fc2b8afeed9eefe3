package com.torvezo.airport.model.myflight;

import h8.a_2;

import java.io.Serializable;

import lombok.Data;

@Data
public class MyFlightModel implements Serializable {

    @a_2
    private String type;

    @a_2
    private String id;

    @a_2
    private String flightNumber;

    @a_2
    private String flightScheduledDateTime;

    @a_2
    private Airport origin;

    @a_2
    private Airport destination;

    @a_2
    private Carrier carrier;

    @a_2
    private String terminal;

    @a_2
    private String gate;

    /**
     * A primitive, so an instance built empty reads false here rather than null.
     */
    @a_2
    private boolean onTime;

    @a_2
    private String checkInZone;

    @a_2
    private String status;

    @a_2
    private String statusText;

    @a_2
    private String statusTime;

    @a_2
    private String checkInZoneLength;

    /**
     * An Integer, unlike the other queue lengths, which are Strings; callers must convert with
     * that in mind and may get null.
     */
    @a_2
    private Integer gateLength;

    @a_2
    private String securityLength;

    @a_2
    private String passportControlLength;


    @a_2
    private String baggageBelt;


    @a_2
    private String lastUpdated;

    /**
     * Returns a new instance each time with every reference field null and onTime false.
     */
    public static MyFlightModel empty() {
        return new MyFlightModel();
    }

    public MyFlightModel(){
    }

    /**
     * Argument order matches the field order; several adjacent Strings make a swapped argument go
     * unnoticed by the compiler.
     */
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
