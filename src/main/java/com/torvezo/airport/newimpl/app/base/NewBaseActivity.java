/*
 * Base activity that checks a configuration flag each time it resumes. Depending on the result it
 * shows or dismisses a non-cancelable dialog, then tells itself and its fragments that implement
 * DeprecationOwner the outcome. A failed check dismisses the dialog and reports the error to the
 * same owners instead. It also takes a presenter delegate from subclasses that implement
 * PresenterOwner and forwards onStart and onStop to it. The use case is set in onCreate before
 * onResume subscribes, and all subscriptions collected in disposables end in onDestroy.
 */
package com.torvezo.airport.newimpl.app.base;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torvezo.airport.newimpl.app.deprecation.DeprecationDialog;
import com.torvezo.airport.newimpl.app.deprecation.DeprecationOwner;
import com.torvezo.airport.newimpl.domain.usecase.deprecation.GetConfigurationUseCase;
import com.torvezo.airport.newimpl.domain.usecase.deprecation.GetConfigurationUseCase_;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.LifeCycleDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.view.base.BaseActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class NewBaseActivity extends BaseActivity {

    /**
     * Stays null until onCreate assigns it, so subscribeToConfiguration must tolerate a call made
     * earlier.
     */
    GetConfigurationUseCase configurationUseCase;

    LifeCycleDelegate lifeCycleDelegate;

    /**
     * Gathers the subscription made on every resume; disposing it in onDestroy stops callbacks
     * from reaching a destroyed activity.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    protected void subscribeToConfiguration() {
        if(configurationUseCase == null) {
            return;
        }

        final NewBaseActivity self = this;
        disposables.add(configurationUseCase.fetchConfiguration()
                .subscribe(
                        self::handleDeprecationState,
                        self::handleDeprecationError)
        );
    }

    private void handleDeprecationState(boolean isDeprecated) {
        if(isDeprecated) {
            dismissDeprecationDialog();
        } else {
            showDeprecationDialog();
        }

        if(this instanceof DeprecationOwner) {
            ((DeprecationOwner) this).onVersionChecked(isDeprecated);
        }

        // Visits only fragments held directly by the activity's support fragment manager; child
        // fragments nested inside them are not notified.
        List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : activeFragments) {
            if(fragment instanceof DeprecationOwner) {
                ((DeprecationOwner) fragment).onVersionChecked(isDeprecated);
            }
        }
    }

    /**
     * The error is logged at debug level, and owners receive onCheckFailed instead of
     * onVersionChecked.
     */
    private void handleDeprecationError(Throwable error) {
        Timber.d(error);

        dismissDeprecationDialog();

        if(this instanceof DeprecationOwner) {
            ((DeprecationOwner) this).onCheckFailed(error);
        }

        List<Fragment> activeFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : activeFragments) {
            if(fragment instanceof DeprecationOwner) {
                ((DeprecationOwner) fragment).onCheckFailed(error);
            }
        }
    }

    protected void dismissDeprecationDialog() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(DeprecationDialog.TAG);
        if(fragment instanceof  DeprecationDialog) {
            ((DeprecationDialog) fragment).dismiss();
        }
    }

    protected void showDeprecationDialog() {
        // The tag lookup keeps at most one dialog attached, so a repeated call while one is shown
        // does nothing. Because it is not cancelable, back or an outside touch cannot close it.
        if (getSupportFragmentManager().findFragmentByTag(DeprecationDialog.TAG) == null) {
            DialogFragment deprecationDialog = DeprecationDialog.newInstance();
            deprecationDialog.setCancelable(false);
            deprecationDialog.show(getSupportFragmentManager(), DeprecationDialog.TAG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configurationUseCase = GetConfigurationUseCase_.getInstance_(this);

        if(this instanceof  PresenterOwner) {
            lifeCycleDelegate = ((PresenterOwner) this).getPresenterDelegate();
            // Only a factory delegate obtains its presenter here; any other delegate type just
            // receives onStart and onStop.
            if(lifeCycleDelegate != null && lifeCycleDelegate instanceof FactoryPresenterDelegate) {
                ((FactoryPresenterDelegate) lifeCycleDelegate).obtainPresenter(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscribeToConfiguration();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delegate is null unless the subclass implements PresenterOwner and returns one.
        if(lifeCycleDelegate != null) {
            lifeCycleDelegate.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(lifeCycleDelegate != null) {
            lifeCycleDelegate.onStop();
        }
    }
}
