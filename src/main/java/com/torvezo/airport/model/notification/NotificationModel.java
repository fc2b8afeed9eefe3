/*
 * Holds one notification: its title, body, type, creation value and the flight details object.
 * Gson fills the details from the JSON key "data". The fields are set only by the constructor or
 * by Gson and are read through getters.
 */
package com.torvezo.airport.model.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    String title;
    String body;
    String type;
    @SerializedName("data")
    NotificationFlightDetails data;
    String created;

    public NotificationModel(String title, String body, String type, NotificationFlightDetails data, String created) {
        this.title = title;
        this.body = body;
        this.type = type;
        this.data = data;
        this.created = created;
    }

    public String getBody() {
        return body;
    }

    public String getCreated() {
        return created;
    }

    public NotificationFlightDetails getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
