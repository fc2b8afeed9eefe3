/*
 * Deferred toast from a resource id, skipped once the fragment's view is destroyed.
 */
package com.torvezo.airport.view.car.park;

class WheresMyCarSelectCarParkFragment_$5 implements Runnable {
    int resId;
    WheresMyCarSelectCarParkFragment_ fragment;

    @Override
    public void run() {
        if ((!fragment.destroyed)) {
            WheresMyCarSelectCarParkFragment_.callSuperShowToastFromResource(fragment, resId);
        }
    }

}
