/*
 * Stores the InfoPages object parsed by BaseJsonBean from the INFO_PAGES file. getClasses gives
 * Gson the type to build, and setData overwrites the previous value.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.infopages.InfoPages;

public class InfoPagesBean extends BaseJsonBean<InfoPages> {

  private InfoPages infoPages;

  @Override
  public void setData(InfoPages infoPages) {
    this.infoPages = infoPages;
  }

  @Override
  public InfoPages get() {
    return infoPages;
  }

  @Override
  public Class getClasses() {
    return InfoPages.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.INFO_PAGES;
  }
}
