/*
 * Holds the details attached to one notification as five strings that are set once in the
 * constructor and read through getters. Gson maps the JSON keys "flightId" and "linkUrl" to their
 * fields through the annotations. equals and hashCode both use all five fields, so two instances
 * are equal only when every field matches. They stay consistent with each other for use in
 * hash-based collections.
 */
package com.torvezo.airport.model.notification;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("WeakerAccess")
public class NotificationFlightDetails {

    String id;
    @SerializedName("flightId")
    String flightId;
    String type;
    String level;
    @SerializedName("linkUrl")
    String linkUrl;

    public NotificationFlightDetails(String id, String flightId, String type, String level, String linkUrl) {
        this.id = id;
        this.flightId = flightId;
        this.type = type;
        this.level = level;
        this.linkUrl = linkUrl;
    }

    public String getFlightId() {
        return flightId;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationFlightDetails that = (NotificationFlightDetails) o;

        // Null-safe comparison: two null values count as equal, while a null and a non-null value
        // make the objects unequal.
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (flightId != null ? !flightId.equals(that.flightId) : that.flightId != null)
            return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (level != null ? !level.equals(that.level) : that.level != null) return false;
        return linkUrl != null ? linkUrl.equals(that.linkUrl) : that.linkUrl == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in order with the multiplier 31, and a null field adds 0. For example,
        // if every field is null the result stays 0 at each step and the method returns 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (flightId != null ? flightId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        return result;
    }
}
