/*
 * Stores the ToFromAirport object parsed by BaseJsonBean from the TOANDFROMAIRPORT file.
 * getClasses tells Gson which type to build, and each reload after a language change replaces it.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.ToFromAirport;

public class ToFromAirportBean extends BaseJsonBean<ToFromAirport> {

  private ToFromAirport toFromAirport;

  @Override
  public void setData(ToFromAirport toFromAirport) {
    this.toFromAirport = toFromAirport;
  }

  @Override
  public ToFromAirport get() {
    return toFromAirport;
  }

  @Override
  public Class getClasses() {
    return ToFromAirport.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.TOANDFROMAIRPORT;
  }
}
