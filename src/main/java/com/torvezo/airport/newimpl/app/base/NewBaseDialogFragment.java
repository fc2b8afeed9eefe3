/*
 * Wires a presenter delegate into dialog fragments. The delegate is taken in onCreate when the
 * subclass implements PresenterOwner. A loader-based delegate then loads its presenter through the
 * loader manager in onActivityCreated. A factory delegate obtains it in onViewCreated instead.
 * onStart and onStop are forwarded to whichever delegate is present. onCreate runs before both
 * later callbacks, so the delegate is already known when they check its type.
 */
package com.torvezo.airport.newimpl.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.LifeCycleDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.SingleLoaderPresenterDelegate;

public class NewBaseDialogFragment extends DialogFragment {

    LifeCycleDelegate lifeCycleDelegate;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instanceof test is already false for null, so the null check adds no extra case.
        if(lifeCycleDelegate != null && lifeCycleDelegate instanceof SingleLoaderPresenterDelegate) {
            ((SingleLoaderPresenterDelegate) lifeCycleDelegate).loadPresenter(getLoaderManager());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(this instanceof  PresenterOwner) {
            lifeCycleDelegate = ((PresenterOwner) this).getPresenterDelegate();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Null here means the subclass is not a PresenterOwner or returned no delegate.
        if(lifeCycleDelegate != null) {
            lifeCycleDelegate.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(lifeCycleDelegate != null) {
            lifeCycleDelegate.onStop();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(lifeCycleDelegate != null && lifeCycleDelegate instanceof FactoryPresenterDelegate) {
            ((FactoryPresenterDelegate) lifeCycleDelegate).obtainPresenter(this);
        }
    }
}
