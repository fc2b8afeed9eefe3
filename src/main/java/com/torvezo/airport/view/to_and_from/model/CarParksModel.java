/*
 * Holds twelve independent String values with a getter and a setter for each. Nothing checks or
 * derives them, and each stays null until it is set or filled from a parcel.
 */
package com.torvezo.airport.view.to_and_from.model;

public class CarParksModel {
  /**
   * Package-private so CarParksModel$$Parcelable can fill the fields directly. The class declares
   * no constructor, so readFromParcel uses the implicit no-argument one. A field added here needs
   * matching read and write lines in that wrapper, or the parcel silently leaves it out.
   */
  String shortStayNorth;
  String dropOfPickUpLabel;
  String premiumParkingNorth;
  String northTerminalParksLabel;
  String directionAirportLabel;
  String longStaySouth;
  String southTerminalParksLabel;
  String longStayNorth;
  String summerSpecialNorth;
  String shortStaySouth;
  String premiumParkingSouth;
  String summerSpecialSouth;

  /**
   * Each getter returns the stored reference as it is, including null when nothing has been
   * assigned.
   */
  public String getDirectionAirportLabel() {
    return directionAirportLabel;
  }

  public String getDropOfPickUpLabel() {
    return dropOfPickUpLabel;
  }

  public String getLongStayNorth() {
    return longStayNorth;
  }

  public String getLongStaySouth() {
    return longStaySouth;
  }

  public String getNorthTerminalParksLabel() {
    return northTerminalParksLabel;
  }

  public String getPremiumParkingNorth() {
    return premiumParkingNorth;
  }

  public String getPremiumParkingSouth() {
    return premiumParkingSouth;
  }

  public String getShortStayNorth() {
    return shortStayNorth;
  }

  public String getShortStaySouth() {
    return shortStaySouth;
  }

  public String getSouthTerminalParksLabel() {
    return southTerminalParksLabel;
  }

  public String getSummerSpecialNorth() {
    return summerSpecialNorth;
  }

  public String getSummerSpecialSouth() {
    return summerSpecialSouth;
  }

  /**
   * Setters assign without checks, so null and empty strings are kept exactly as given.
   */
  public void setDirectionAirportLabel(String directionAirportLabel) {
    this.directionAirportLabel = directionAirportLabel;
  }

  public void setDropOfPickUpLabel(String dropOfPickUpLabel) {
    this.dropOfPickUpLabel = dropOfPickUpLabel;
  }

  public void setLongStayNorth(String longStayNorth) {
    this.longStayNorth = longStayNorth;
  }

  public void setLongStaySouth(String longStaySouth) {
    this.longStaySouth = longStaySouth;
  }

  public void setNorthTerminalParksLabel(String northTerminalParksLabel) {
    this.northTerminalParksLabel = northTerminalParksLabel;
  }

  public void setPremiumParkingNorth(String premiumParkingNorth) {
    this.premiumParkingNorth = premiumParkingNorth;
  }

  public void setPremiumParkingSouth(String premiumParkingSouth) {
    this.premiumParkingSouth = premiumParkingSouth;
  }

  public void setShortStayNorth(String shortStayNorth) {
    this.shortStayNorth = shortStayNorth;
  }

  public void setShortStaySouth(String shortStaySouth) {
    this.shortStaySouth = shortStaySouth;
  }

  public void setSouthTerminalParksLabel(String southTerminalParksLabel) {
    this.southTerminalParksLabel = southTerminalParksLabel;
  }

  public void setSummerSpecialNorth(String summerSpecialNorth) {
    this.summerSpecialNorth = summerSpecialNorth;
  }

  public void setSummerSpecialSouth(String summerSpecialSouth) {
    this.summerSpecialSouth = summerSpecialSouth;
  }

}
