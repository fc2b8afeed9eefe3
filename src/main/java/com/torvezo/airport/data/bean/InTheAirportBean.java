/*
 * Stores the InTheAirport object that BaseJsonBean parses from the INTHEAIRPORT file. getClasses
 * gives Gson the target type, and every reload replaces the held value.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.InTheAirport;

public class InTheAirportBean extends BaseJsonBean<InTheAirport> {

  private InTheAirport inTheAirport;

  @Override
  public void setData(InTheAirport inTheAirport) {
    this.inTheAirport = inTheAirport;
  }

  @Override
  public InTheAirport get() {
    return inTheAirport;
  }

  @Override
  public Class getClasses() {
    return InTheAirport.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.INTHEAIRPORT;
  }
}
