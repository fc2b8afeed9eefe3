/*
 * Loader that creates one presenter through the factory and keeps it, handing the same instance
 * back on later starts until the loader is reset.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import android.content.Context;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

import androidx.loader.content.Loader;

public class PresenterLoader<T extends BasePresenter> extends Loader<T> {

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
    protected void onForceLoad() {
        // Each forced load builds a new presenter and replaces the cached one.
        presenter = factory.createPresenter();
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        // drop the presenter when the loader is reset
        presenter = null;
    }

    @Override
    protected void onStartLoading() {
        // deliver the cached presenter, or load a new one

        if(presenter != null){
            // A cached instance is delivered again without calling the factory.
            deliverResult(presenter);
        }else{
            forceLoad();
        }
    }
}
