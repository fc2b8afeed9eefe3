/*
 * Base fragment that handles presenter delegates the same way as the dialog fragment base. It also
 * offers helpers to show a token-expired dialog, an unexpected-error dialog and a single activity
 * indicator, all attached to the child fragment manager, and a helper to hide the soft keyboard.
 * The delegate is set in onCreate, before onViewCreated and onActivityCreated inspect its type.
 * The indicator helpers share one field, so each show must be paired with a dismiss.
 */
package com.torvezo.airport.newimpl.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorDialog;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorDialog_;
import com.torvezo.airport.newimpl.app.user.tokenexpired.TokenExpiredDialog;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorDialog_;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.LifeCycleDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.SingleLoaderPresenterDelegate;
import com.torvezo.airport.view.base.BaseFragment;

public class NewBaseFragment extends BaseFragment {

    LifeCycleDelegate lifeCycleDelegate;

    /**
     * Null means no indicator is shown; show and dismiss use this field to decide whether to act.
     */
    ActivityIndicatorDialog activityIndicatorDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // instanceof is false for a null delegate, so this needs no separate null check.
        if(lifeCycleDelegate instanceof SingleLoaderPresenterDelegate) {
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(lifeCycleDelegate != null && lifeCycleDelegate instanceof FactoryPresenterDelegate) {
            ((FactoryPresenterDelegate) lifeCycleDelegate).obtainPresenter(this);
        }
    }

    protected void showTokenExpiredDialog() {
        // There is no tag check here, so each call adds another non-cancelable dialog, even if one
        // is already showing.
        DialogFragment myDiag = TokenExpiredDialog.newInstance();
        myDiag.setCancelable(false);
        myDiag.show(getChildFragmentManager(), "tokenExpiredDialog");
    }

    protected void showUnexpectedErrorDialog() {
        DialogFragment myDiag = UnexpectedErrorDialog_.builder().build();
        myDiag.setCancelable(false);
        myDiag.show(getChildFragmentManager(), "unexpectedErrorDialog");
    }

    protected void showActivityIndicator() {
        // A second show while one indicator is up is ignored, so a single dismiss closes it.
        if(activityIndicatorDialog != null) {
            return;
        }
        activityIndicatorDialog = ActivityIndicatorDialog_.builder().build();
        activityIndicatorDialog.setCancelable(false);
        activityIndicatorDialog.show(getChildFragmentManager(), "activityIndicatorDialog");
    }

    protected void dismissActivityIndicator() {
        if(activityIndicatorDialog == null) {
            return;
        }

        activityIndicatorDialog.dismiss();
        // Clearing the reference lets the next show create a fresh dialog.
        activityIndicatorDialog = null;
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        // Returns quietly when the fragment is not attached to an activity.
        if(activity == null) {
            return;
        }

        InputMethodManager inputMethodManager= (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass. HIDE_NOT_ALWAYS leaves the
        // keyboard open if the user explicitly opened it.
        if (currentFocusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
}
