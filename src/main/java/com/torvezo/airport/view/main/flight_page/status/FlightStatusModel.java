/*
 * Page item carrying one status message. It matches another item only when Lombok's generated
 * equals finds an equal message, and it shares a type with any other status model.
 */
package com.torvezo.airport.view.main.flight_page.status;

import com.torvezo.airport.view.main.BaseMainPageItem;

import lombok.Data;

@Data
public class FlightStatusModel implements BaseMainPageItem {

    protected String message;

    @Override
    public boolean matchesItem(BaseMainPageItem other) {
        return equals(other);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem other) {
        return other instanceof FlightStatusModel;
    }
}
