/*
 * Empty view contract that MainPresenter binds to.
 */
package com.torvezo.airport.newimpl.presenter.main;

public interface MainViewing {}
