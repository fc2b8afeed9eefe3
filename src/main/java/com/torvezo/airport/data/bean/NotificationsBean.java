/*
 * Stores the Notifications object parsed by BaseJsonBean from the NOTIFICATIONS file. getClasses
 * names the type Gson builds, and each reload after a language change replaces the held value.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.jsons.Notifications;

public class NotificationsBean extends BaseJsonBean<Notifications> {

  private Notifications notifications;

  @Override
  public void setData(Notifications notifications) {
    this.notifications = notifications;
  }

  @Override
  public Notifications get() {
    return notifications;
  }

  @Override
  public Class getClasses() {
    return Notifications.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.NOTIFICATIONS;
  }
}
