/*
 * Callback that receives the bound view; BasePresenter.deliver runs it or queues it.
 */
package com.torvezo.airport.newimpl.presenter.base;

public interface Viewing<V> {
    void accept(V Viewing);
}
