package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Host of a presenter; notified through {@link #onPresenterBound(BasePresenter)} when a presenter is bound to it.
 *
 * @param <T> presenter type
 */
public interface PresenterOwner<T extends BasePresenter> {

    void onPresenterBound(T presenter);

    PresenterDelegate<T> getPresenterDelegate();
}
