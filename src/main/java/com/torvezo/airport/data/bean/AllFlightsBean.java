/*
 * Stores the AllFlights object parsed by BaseJsonBean. getJsonFile picks the file to load, and
 * getClasses tells Gson which type to build from it.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.AllFlights;

public class AllFlightsBean extends BaseJsonBean<AllFlights> {

  private AllFlights allFlights;

  @Override
  public void setData(AllFlights allFlights) {
    this.allFlights = allFlights;
  }

  @Override
  public AllFlights get() {
    return allFlights;
  }

  @Override
  public Class getClasses() {
    return AllFlights.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.ALL_FLIGHTS;
  }
}
