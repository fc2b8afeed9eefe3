/*
 * Wraps the list of car park groups under the field data.
 */
package com.torvezo.airport.model;

import java.util.List;

/** The car parks, as the bundled mock_carpark.json holds them. */
public class CarParkApiResponse {
    public List<CarParkData> data;
}
