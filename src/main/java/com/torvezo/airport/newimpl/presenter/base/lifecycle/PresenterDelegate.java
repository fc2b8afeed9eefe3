/*
 * Lifecycle delegate that keeps the presenter owner, which subclasses bind as the view and notify
 * when a presenter arrives; the owner may be null.
 */
package com.torvezo.airport.newimpl.presenter.base.lifecycle;

import com.torvezo.airport.newimpl.presenter.base.BasePresenter;

public class PresenterDelegate<P extends BasePresenter> extends LifeCycleDelegate {

    protected PresenterOwner<P> owner;

    public PresenterDelegate(PresenterOwner<P> owner) {
        this.owner = owner;
    }

}
