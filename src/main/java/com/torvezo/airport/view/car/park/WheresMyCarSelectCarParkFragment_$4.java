/*
 * Deferred toast: shows text through the fragment only if its view is not destroyed.
 */
package com.torvezo.airport.view.car.park;

class WheresMyCarSelectCarParkFragment_$4 implements Runnable {
    String text;
    WheresMyCarSelectCarParkFragment_ fragment;

    @Override
    public void run() {
        if ((!fragment.destroyed)) {
            WheresMyCarSelectCarParkFragment_.callSuperShowToast(fragment, text);
        }
    }

}
