/*
 * Deprecated delegate that keeps its presenter in a Loader: loadPresenter reuses a presenter
 * already held by a PresenterLoader under the same id, or else starts the loader with these
 * callbacks. The presenter is bound to the owner on start, unbound on stop and disposed when the
 * loader resets.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

/**
 * Delegate that keeps its presenter in a loader.
 */
@Deprecated
public class SingleLoaderPresenterDelegate<T extends BasePresenter> extends PresenterDelegate  implements LoaderManager.LoaderCallbacks<T>{

    T presenter;

    @Override
    public androidx.loader.content.Loader<T> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader<T> loader) {
        if(presenter != null){
            // Disposes the presenter's subscriptions before dropping the reference.
            presenter.dispose();
            presenter = null;
        }
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader<T> loader, T data) {
        presenter = data;
        if(owner != null){
            owner.onPresenterBound(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if(presenter != null){
            presenter.bindView(owner);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
    }

    public void loadPresenter(LoaderManager loaderManager){
        androidx.loader.content.Loader loader = loaderManager.getLoader(getLoaderId());
        if(loader != null && loader instanceof PresenterLoader){
            // Reuse path: the loader outlived its host, so the owner is notified directly and
            // initLoader is skipped.
            presenter = ((PresenterLoader<T>) loader).getPresenter();
            if(presenter != null){
                if(owner != null){
                    owner.onPresenterBound(presenter);
                }
                return;
            }
        }
        loaderManager.initLoader(getLoaderId(), null, this);
    }

    protected int getLoaderId(){
        return loaderId;
    }

    private int loaderId;

    protected SingleLoaderPresenterDelegate() {
        // Starts with a null owner, which the owner checks guard against.
        super(null);
    }

}
