/*
 * Pairs a view reference with a flag for whether the current bind is the first, read and written
 * through its accessors.
 */
package com.torvezo.airport.view.base.presenter;

public class PresenterView<V> {
    private V view;
    private boolean firstBind;

    public V getView() {
        return view;
    }

    public boolean isFirstBind() {
        return firstBind;
    }
    public void setFirstBind(boolean firstBind) {
        this.firstBind = firstBind;
    }
}
