package com.torvezo.airport.model.notification;

import java.util.List;

/**
 * Wraps a list of notifications together with a status string, as Gson reads them from a response.
 */
public class NotificationResponse {

    List<NotificationModel> data;
    String status;

    public List<NotificationModel> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }
}
