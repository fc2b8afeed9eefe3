package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import android.content.Context;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import u0.a_2;

/**
 * Loader that creates a presenter once and returns the same one until reset.
 */
public class PresenterLoader<T extends BasePresenter> extends a_2<T> {

    private PresenterFactory<T> factory;

    private T presenter;

    public PresenterLoader(Context context, PresenterFactory<T> factory){
        super(context);
        this.factory = factory;
    }

    public T getPresenter(){
        return presenter;
    }




    @Override
    protected void i() {
        // Creates a new presenter and delivers it as the loader's result.
        presenter = factory.createPresenter();
        d(presenter);
    }

    @Override
    protected void j() {
        // drop the presenter when the loader is reset
        presenter = null;
    }

    @Override
    protected void k() {
        // deliver the cached presenter, or load a new one

        if(presenter != null){
            d(presenter);
        }else{
            f();
        }
    }
}
