/*
 * A dialog with three clickable views whose clicks are forwarded to a
 * UserAlreadyRegisteredPresenter obtained through a FactoryPresenterDelegate. The presenter
 * replies through the UserAlreadyRegisteredViewing callbacks. Two of them notify the
 * UserAlreadyRegisteredOwner host before dismissing, and closeView only dismisses. The host is
 * resolved on attach and cleared on detach. On every resume the window gets
 * DialogSizeUtils.applyMaxWidth.
 */
package com.torvezo.airport.newimpl.app.user.alreadyregistered;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.alreadyregitered.UserAlreadyRegisteredPresenter;
import com.torvezo.airport.newimpl.presenter.user.alreadyregitered.UserAlreadyRegisteredPresenter_;
import com.torvezo.airport.newimpl.presenter.user.alreadyregitered.UserAlreadyRegisteredViewing;

public class UserAlreadyRegiteredDialog extends NewBaseDialogFragment
        implements PresenterOwner<UserAlreadyRegisteredPresenter>, UserAlreadyRegisteredViewing {

    Button confirmButton;

    TextView loginLink;

    TextView cancelLink;

    UserAlreadyRegisteredPresenter presenter;

    UserAlreadyRegisteredOwner owner;

    @Override
    public void showForgotPasswordScreen() {
        // The owner is notified before dismiss, while owner is still set; onDetach nulls it later.
        owner.onContinue();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The Activity takes precedence over a parent Fragment, and attaching without either one
        // implementing the interface fails at once.
        if (getActivity() instanceof UserAlreadyRegisteredOwner) {
            owner = (UserAlreadyRegisteredOwner) getActivity();
        } else if (getParentFragment() instanceof UserAlreadyRegisteredOwner) {
            owner = (UserAlreadyRegisteredOwner) getParentFragment();
        } else {
            throw new IllegalStateException(
                    "Parent Activity or Fragment of UserAlreadyRegiteredDialog dialog have to implement UserAlreadyRegisteredOwner.");
        }
    }

    @Override
    public void showLoginScreen() {
        owner.onCancel();
        dismiss();
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    /**
     * Only dismisses; the owner is not told.
     */
    @Override
    public void closeView() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public PresenterDelegate<UserAlreadyRegisteredPresenter> getPresenterDelegate() {
        // A new delegate and factory are built on each call, and the factory keeps whatever
        // Context is current at that moment.
        return new FactoryPresenterDelegate<>(this, new UserAlreadyRegisteredPresenterFactory(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    /**
     * Bound to cancelLink in UserAlreadyRegiteredDialog_. It relies on onPresenterBound having
     * run, since presenter is not null-checked here.
     */
    public void onContinueClicked() {
        presenter.onCancelSelected();
    }

    /**
     * Bound to loginLink in UserAlreadyRegiteredDialog_.
     */
    public void onLoginClicked() {
        presenter.onForgotPasswordSelected();
    }

    /**
     * Bound to confirmButton in UserAlreadyRegiteredDialog_.
     */
    public void onCancelClicked() {
        presenter.onLogInSelected();
    }

    @Override
    public void onPresenterBound(UserAlreadyRegisteredPresenter presenter) {
        this.presenter = presenter;
    }

    private static class UserAlreadyRegisteredPresenterFactory
            extends PresenterFactoryBaseContext<UserAlreadyRegisteredPresenter> {

        public UserAlreadyRegisteredPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public UserAlreadyRegisteredPresenter createPresenter() {
            // Uses the Context passed when getPresenterDelegate built this factory.
            return UserAlreadyRegisteredPresenter_.create(context);
        }

        @Override
        public Class<UserAlreadyRegisteredPresenter> getPresenterClass() {
            return UserAlreadyRegisteredPresenter.class;
        }
    }
}
