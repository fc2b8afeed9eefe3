/*
 * ViewModelProvider factory base that builds presenters through createPresenter.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

public abstract class PresenterFactoryBaseContext<T extends BasePresenter> implements PresenterFactory<T> {

    protected Context context;

    public PresenterFactoryBaseContext(Context context) {
        // Keeps only the application context, so a factory built from an activity does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public <V extends ViewModel> V create(Class<V> modelClass) {
        // modelClass is ignored; every call returns a new createPresenter() result with an
        // unchecked cast.
        return (V)createPresenter();
    }
}
