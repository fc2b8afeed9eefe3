/*
 * Names the JSON files the data beans load. Each constant holds a file name, relative to the
 * language or default folder, that JsonLoader resolves.
 */
package com.torvezo.airport.data;

public enum JsonFile {
  MOCK_MYFLIGHT("mock_myflight.json"),
  TUTORIALS("tutorials.json"),
  NOTIFICATIONS("notifications.json"),
  FINDFLIGHT("find_flight.json"),
  DASHBOARD("dashboard.json"),
  INFO_PAGES("infoPages.json"),
  TOANDFROMAIRPORT("to_from_airport.json"),
  INTHEAIRPORT("in_the_airport.json"),
  MOCK_CARPARKS("mock_carpark.json"),
  ALL_FLIGHTS("flights.json"),
  LEVELS("levels.json");

  private String fileName;

  JsonFile(String fileName) {
    this.fileName = fileName;
  }

  public String getFileName() {
    return fileName;
  }
}
