/*
 * Shows a title-less error dialog whose single button asks the UnexpectedErrorPresenter to retry.
 * The presenter comes from the factory given to FactoryPresenterDelegate and is stored by
 * onPresenterBound, and retry forwards the click to it. onAttach picks the owner from the host
 * activity or parent fragment, and onDetach drops it; close dismisses and then calls the owner's
 * onDismiss. The subclass UnexpectedErrorDialog_ inflates the layout, fills confirmButton and
 * wires it to retry.
 */
package com.torvezo.airport.newimpl.app.user.unexpectederror;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.unexpectederror.UnexpectedErrorPresenter;
import com.torvezo.airport.newimpl.presenter.user.unexpectederror.UnexpectedErrorPresenter_;
import com.torvezo.airport.newimpl.presenter.user.unexpectederror.UnexpectedErrorViewing;

/**
 * The type Unexpected Error dialog.
 */
public class UnexpectedErrorDialog extends NewBaseDialogFragment implements PresenterOwner<UnexpectedErrorPresenter>, UnexpectedErrorViewing {
    /**
     * Receives onDismiss from close. It is valid only between onAttach and onDetach.
     */
    UnexpectedErrorOwner owner;

    /**
     * Filled by UnexpectedErrorDialog_ in onViewChanged and cleared in its onDestroyView; this
     * class does not read it.
     */
    Button confirmButton;

    /**
     * Set in onPresenterBound. retry calls it without a check, so binding has to come before a
     * click.
     */
    UnexpectedErrorPresenter presenter;

    @Override
    public PresenterDelegate<UnexpectedErrorPresenter> getPresenterDelegate() {
        // A new delegate and factory are created on each call, capturing getContext() at that
        // moment.
        return new FactoryPresenterDelegate<>(this, new UnexpectedErrorPresenterFactory(getContext()));
    }

    private static class UnexpectedErrorPresenterFactory
            extends PresenterFactoryBaseContext<UnexpectedErrorPresenter> {

        public UnexpectedErrorPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public UnexpectedErrorPresenter createPresenter() {
            // Presenter instances come from UnexpectedErrorPresenter_.getInstance_, called with
            // the factory's context.
            return UnexpectedErrorPresenter_.getInstance_(context);
        }

        @Override
        public Class<UnexpectedErrorPresenter> getPresenterClass() {
            return UnexpectedErrorPresenter.class;
        }
    }

    @Override
    public void onPresenterBound(UnexpectedErrorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The activity is tried first: if the activity and the parent fragment both implement
        // UnexpectedErrorOwner, the parent fragment is ignored.
        if (getActivity() instanceof UnexpectedErrorOwner) {
            owner = (UnexpectedErrorOwner) getActivity();
        } else if (getParentFragment() instanceof UnexpectedErrorOwner) {
            owner = (UnexpectedErrorOwner) getParentFragment();
        } else {
            // Attaching to a host without UnexpectedErrorOwner fails at once, so close can rely on
            // an owner existing while the dialog is attached.
            throw new IllegalStateException("Parent Activity or Fragment of UnexpectedErrorDialog dialog have to implement UnexpectedErrorOwner.");
        }
    }

    /**
     * Runs dismiss() and then notifies the owner. Calling this after onDetach throws, because owner is
     * null.
     */
    @Override
    public void close() {
        dismiss();
        owner.onDismiss();
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested on the new dialog before any content is placed in its
        // window, as requestFeature requires.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied after super.onResume() so it works on the dialog that already exists.
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    /**
     * The Retry button click event
     */
    public void retry() {
        // Reached from the confirmButton listener set in UnexpectedErrorDialog_; the retry itself
        // is left to the presenter's onOkSelected.
        presenter.onOkSelected();
    }
}
