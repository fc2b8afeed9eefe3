/*
 * Stores the FindFlight object parsed by BaseJsonBean from the FINDFLIGHT file. getClasses names
 * the type Gson builds, and each reload swaps in a fresh object.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.FindFlight;

public class FindFlightBean extends BaseJsonBean<FindFlight> {

  private FindFlight findFlight;

  @Override
  public void setData(FindFlight findFlight) {
    this.findFlight = findFlight;
  }

  @Override
  public FindFlight get() {
    return findFlight;
  }

  @Override
  public Class getClasses() {
    return FindFlight.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.FINDFLIGHT;
  }
}
