/*
 * Stores the CarParkApiResponse parsed by BaseJsonBean from the MOCK_CARPARKS file. getClasses
 * gives Gson the response type, and each language change reloads the file and replaces the held
 * response.
 */
package com.torvezo.airport.data.bean;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.model.CarParkApiResponse;

public class MockCarParksBean extends BaseJsonBean<CarParkApiResponse> {

  private CarParkApiResponse carParkResponse;

  @Override
  public void setData(CarParkApiResponse carParks) {
    carParkResponse = carParks;
  }

  @Override
  public CarParkApiResponse get() {
    return carParkResponse;
  }

  @Override
  public Class getClasses() {
    return CarParkApiResponse.class;
  }

  @Override
  public JsonFile getJsonFile() {
    return JsonFile.MOCK_CARPARKS;
  }
}
