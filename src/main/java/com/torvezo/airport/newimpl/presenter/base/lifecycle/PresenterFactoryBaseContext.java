package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import android.content.Context;

import androidx.lifecycle.z_2;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Keeps the application context, not the one passed in.
 */
public abstract class PresenterFactoryBaseContext<T extends BasePresenter> implements PresenterFactory<T> {

    protected Context context;

    public PresenterFactoryBaseContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public <V extends z_2> V b(Class<V> modelClass) {
        return (V)createPresenter();
    }
}
