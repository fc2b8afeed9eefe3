/*
 * Holds the text for a flight header row; Lombok generates accessors, equals and hashCode over the
 * four fields.
 */
package com.torvezo.airport.view.main.flight_page.header;

import com.torvezo.airport.view.main.BaseMainPageItem;

import lombok.Data;

@Data
public class FlightHeaderModel implements BaseMainPageItem{

    private String flightType;
    private String flightNo;
    private String flightDestination;
    private String flightDateText;

    @Override
    public boolean matchesItem(BaseMainPageItem item) {
        // Uses the field-by-field equals, so a change in any text counts as a different item.
        return this.equals(item);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        if (item instanceof FlightHeaderModel) {
            FlightHeaderModel model = (FlightHeaderModel) item;
            // Headers count as the same type only by flight number; a null flightNo is never the
            // same type, not even as itself.
            return flightNo != null && flightNo.equals(model.getFlightNo());
        }

        return false;
    }
}
