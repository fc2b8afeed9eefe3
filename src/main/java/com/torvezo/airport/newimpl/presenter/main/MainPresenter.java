/*
 * Presenter for MainViewing with only the base binding behavior.
 */
package com.torvezo.airport.newimpl.presenter.main;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

public class MainPresenter extends BasePresenter<MainViewing> {}
