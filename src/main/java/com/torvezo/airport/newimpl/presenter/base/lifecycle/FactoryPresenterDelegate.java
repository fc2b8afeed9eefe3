/*
 * The owner doubles as the presenter's view: onStart binds it and onStop unbinds it, so
 * obtainPresenter must run before onStart for any bind to take place.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Gets its presenter through ViewModelProvider using the factory and binds it to the owner between start and
 * stop.
 */
public class FactoryPresenterDelegate<P extends BasePresenter> extends PresenterDelegate<P> {

    P presenter;

    private PresenterFactory<P> factory;

    public FactoryPresenterDelegate(PresenterOwner<P> owner, PresenterFactory<P> factory) {
        super(owner);
        this.factory = factory;
    }

    @Override
    public void onStart() {
        super.onStart();

        if (presenter != null) {
            // Passes the owner as the view; bindView throws if a view is still bound.
            presenter.bindView(owner);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
    }

    public P obtainPresenter(ViewModelStoreOwner owner) {
        // ViewModelProvider returns the instance already stored under this class for the store
        // owner, so the same presenter survives configuration changes, and only the first request
        // calls the factory.
        presenter = (P) new ViewModelProvider(owner, factory).get(factory.getPresenterClass());
        if (this.owner != null) {
            this.owner.onPresenterBound(presenter);
        }
        return presenter;
    }

    public PresenterFactory<P> getPresenterFactory() {
        return factory;
    }
}
