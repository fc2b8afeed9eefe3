/*
 * Callback given the view; BasePresenter queues it until one is bound.
 */
package com.torvezo.airport.view.base.presenter;

public interface Viewing<V> {

    void onViewAvailable(V view);

}
