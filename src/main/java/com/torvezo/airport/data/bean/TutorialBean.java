/*
 * Stores the Tutorials object parsed by BaseJsonBean from the TUTORIALS file. getClasses names the
 * type Gson builds, and setData replaces the held value.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.Tutorials;

public class TutorialBean extends BaseJsonBean<Tutorials> {

  private Tutorials tutorials;

  @Override
  public void setData(Tutorials tutorials) {
    this.tutorials = tutorials;
  }

  @Override
  public Tutorials get() {
    return tutorials;
  }

  @Override
  public Class getClasses() {
    return Tutorials.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.TUTORIALS;
  }
}
