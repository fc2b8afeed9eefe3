package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import androidx.lifecycle.ViewModelProvider;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Builds presenters of one class and serves as the ViewModelProvider factory.
 */
public interface PresenterFactory<T extends BasePresenter> extends ViewModelProvider.Factory {

    T createPresenter();

    Class<T> getPresenterClass();

}
