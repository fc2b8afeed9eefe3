/*
 * Stores the Dashboard parsed by BaseJsonBean from the DASHBOARD file. getClasses tells Gson to
 * build a Dashboard, and each reload replaces the held object.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.Dashboard;

public class DashboardBean extends BaseJsonBean<Dashboard> {

  private Dashboard dashboard;

  @Override
  public void setData(Dashboard dashboard) {
    this.dashboard = dashboard;
  }

  @Override
  public Dashboard get() {
    return dashboard;
  }

  @Override
  public Class getClasses() {
    return Dashboard.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.DASHBOARD;
  }

}
