package com.torvezo.airport.model.network.flightSearch;

import h8.Exposed;
import h8.JsonName;
import lombok.Getter;
import lombok.Setter;

/**
 * Maps a flight looked up by id; field names differ from the JSON keys, so the annotation value is
 * the key to keep when renaming fields.
 */
@Getter
@Setter
public class FlightByIDDetails {

    @Exposed
    @JsonName(value = "expired")
    private boolean expired;

    @Exposed
    @JsonName(value = "baggageBelt")
    private String baggageBelt;

    @Exposed
    @JsonName(value = "checkInZone")
    private String checkInZone;

    /**
     * Queue lengths arrive as strings here, but the gate queue length is an Integer, so callers
     * must handle both forms.
     */
    @Exposed
    @JsonName(value = "checkInZoneQueueLength")
    private String checkInZoneLength;

    @Exposed
    @JsonName(value = "gate")
    private String gate;

    /**
     * Boxed type, so a missing key leaves this null rather than zero.
     */
    @Exposed
    @JsonName(value = "gateQueueLength")
    private Integer gateLength;

    @Exposed
    @JsonName(value = "id")
    private String id;

    @Exposed
    @JsonName(value = "lastUpdated")
    private String lastUpdated;

    @Exposed
    @JsonName(value = "passportControlQueueLength")
    private String passportLength;

    @Exposed
    @JsonName(value = "securityQueueLength")
    private String securityLength;

    @Exposed
    @JsonName(value = "status")
    private String status;

    @Exposed
    @JsonName(value = "statusTime")
    private String statusTime;


}
