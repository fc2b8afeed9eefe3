/*
 * Operations the presenter calls on the screen: show the rows, or close it.
 */
package com.torvezo.airport.view.car.park;

import java.util.ArrayList;

interface WheresMyCarSelectCarParkView {
    void onCloseRequested();
    void showCarParks(ArrayList<CarParkAdapterItem> carParks);
}
