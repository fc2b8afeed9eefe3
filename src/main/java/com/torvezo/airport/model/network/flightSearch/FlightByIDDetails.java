/*
 * Holds one flight's live airport details as Gson reads them from JSON, with each field bound to
 * the JSON key in its SerializedName annotation; Lombok adds a getter and setter for every field.
 */
package com.torvezo.airport.model.network.flightSearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FlightByIDDetails {

    /**
     * Primitive boolean, so it reads as false when the key is absent or null.
     */
    @Expose
    @SerializedName(value = "expired")
    private boolean expired;

    @Expose
    @SerializedName(value = "baggageBelt")
    private String baggageBelt;

    @Expose
    @SerializedName(value = "checkInZone")
    private String checkInZone;

    /**
     * The Java name differs from its key: this field takes checkInZoneQueueLength, kept as text.
     */
    @Expose
    @SerializedName(value = "checkInZoneQueueLength")
    private String checkInZoneLength;

    @Expose
    @SerializedName(value = "gate")
    private String gate;

    /**
     * Boxed Integer, unlike the other queue lengths, which are strings, so it stays null when the
     * key is missing.
     */
    @Expose
    @SerializedName(value = "gateQueueLength")
    private Integer gateLength;

    @Expose
    @SerializedName(value = "id")
    private String id;

    @Expose
    @SerializedName(value = "lastUpdated")
    private String lastUpdated;

    @Expose
    @SerializedName(value = "passportControlQueueLength")
    private String passportLength;

    @Expose
    @SerializedName(value = "securityQueueLength")
    private String securityLength;

    @Expose
    @SerializedName(value = "status")
    private String status;

    @Expose
    @SerializedName(value = "statusTime")
    private String statusTime;


}
