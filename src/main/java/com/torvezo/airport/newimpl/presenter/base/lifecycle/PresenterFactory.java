package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import androidx.lifecycle.a0_2;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Builds presenters of one class and serves as the a0_2 factory.
 */
public interface PresenterFactory<T extends BasePresenter> extends a0_2.b_2 {

    T createPresenter();

    Class<T> getPresenterClass();

}
