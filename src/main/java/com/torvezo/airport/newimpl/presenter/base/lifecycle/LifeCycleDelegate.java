/*
 * Base for objects that receive a host's start and stop calls; both hooks do nothing by default.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

public abstract class LifeCycleDelegate {

    public void onStart(){

    };

    public void onStop(){

    };


}
