/*
 * Runs the change-password screen. Two CustomInput fields send their trimmed text to a
 * ChangePasswordPresenter on every edit. The submit button, or the keyboard done action on the
 * new-password field, asks the presenter to change the password. The presenter is built by a
 * nested factory from the User that newInstance stores in the arguments, and it answers through
 * the ChangePasswordViewing methods to show field errors, loading, dialogs and the final close.
 * Listeners are attached in setupViews and removed in onDestroyView, while the toolbar owner is
 * bound in onStart and unbound in onStop.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.readytogo.ReadyToGoDialog;
import com.torvezo.airport.newimpl.app.user.readytogo.ReadyToGoOwner;
import com.torvezo.airport.newimpl.app.user.tokenexpired.TokenExpiredOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.changepassword.ChangePasswordPresenter;
import com.torvezo.airport.newimpl.presenter.user.changepassword.ChangePasswordPresenter_;
import com.torvezo.airport.newimpl.presenter.user.changepassword.ChangePasswordViewing;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

/**
 * The view fields are not assigned here: the ChangePasswordFragment_ subclass, which newInstance
 * actually creates, assigns them once the view exists and sets them back to null when the view is
 * destroyed.
 */
public class ChangePasswordFragment extends NewBaseFragment implements PresenterOwner<ChangePasswordPresenter>, ChangePasswordViewing, ReadyToGoOwner, UnexpectedErrorOwner, ActivityIndicatorOwner, TokenExpiredOwner {
    ToolbarView toolbar;
    CustomInput oldPasswordInput;
    CustomInput newPasswordInput;
    Button submitButton;
    ToolbarPresenter toolbarPresenter;
    /**
     * Null until onPresenterBound runs, so every callback below that uses it returns early while
     * it is unset.
     */
    ChangePasswordPresenter presenter;
    /**
     * Hides the soft keyboard using the new-password field's window token, then submits the same
     * way the button does. The keyboard is hidden even when no presenter is bound yet.
     */
    CustomInput.OnKeyboardDoneActionListener doneActionListener = new CustomInput.OnKeyboardDoneActionListener() {
        @Override
        public void onDoneAction() {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(newPasswordInput.getWindowToken(), 0);
            if (presenter == null) return;
            presenter.onChangePasswordSelected();
        }
    };
    /**
     * Sends the whole trimmed text on every change, not the edited range, so typing "  abc "
     * reaches the presenter as "abc". Only onTextChanged does any work.
     */
    TextWatcher oldPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (presenter == null) return;
            presenter.onCurrentPasswordChanged(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Works like the old-password watcher, but feeds onNewPasswordChanged.
     */
    TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (presenter == null) return;
            presenter.onNewPasswordChanged(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Stores a new User built from the given one, wrapped with Parceler, under the key "User".
     * getPresenterDelegate reads that same key back, so the two must match. The instance created
     * is ChangePasswordFragment_, the subclass that binds the views and calls setupViews.
     */
    public static ChangePasswordFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable("User", org.parceler.Parcels.wrap(new User(user)));
        ChangePasswordFragment fragment = new ChangePasswordFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only after the view fields are bound. Every listener added here is removed again in onDestroyView.
     */
    public void setupViews() {
        toolbarPresenter.setLabel(getString(2131558516));
        toolbarPresenter.setToolbarType("change_password");
        toolbar.setToolbarPresenter(toolbarPresenter);
        oldPasswordInput.setInputType(0);
        oldPasswordInput.addTextChangedListener(oldPasswordWatcher);
        oldPasswordInput.setHint(getString(2131558513));
        newPasswordInput.setInputType(0);
        newPasswordInput.addTextChangedListener(newPasswordWatcher);
        newPasswordInput.setHint(getString(2131558514));
        // Only the new-password field is given the done listener, so the done action submits from
        // that field alone.
        newPasswordInput.addDoneListener(doneActionListener);
    }

    /**
     * Connected to the submit button in ChangePasswordFragment_.onViewChanged. It does nothing
     * until a presenter is bound.
     */
    void onSubmitClicked() {
        if (presenter == null) return;
        presenter.onChangePasswordSelected();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        oldPasswordInput.removeTextChangedListener(oldPasswordWatcher);
        newPasswordInput.removeTextChangedListener(newPasswordWatcher);
        newPasswordInput.removeDoneListener(doneActionListener);
    }

    @Override
    public PresenterDelegate<ChangePasswordPresenter> getPresenterDelegate() {
        return new FactoryPresenterDelegate<ChangePasswordPresenter>(this, new ChangePasswordPresenterFactory(getContext(), (User) org.parceler.Parcels.unwrap(getArguments().getParcelable("User"))));
    }

    @Override
    public void onPresenterBound(ChangePasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showPasswords(String oldPassword, String newPassword) {
        oldPasswordInput.setText(oldPassword);
        newPasswordInput.setText(newPassword);
    }

    @Override
    public void clearFormErrors() {
        oldPasswordInput.hideError();
        newPasswordInput.hideError();
    }

    /**
     * The empty-field and invalid-field errors each use one string for both inputs; only the field
     * that shows the string differs.
     */
    @Override
    public void showEmptyCurrentPasswordError() {
        oldPasswordInput.showError(getString(2131558656));
    }

    @Override
    public void showInvalidCurrentPasswordError() {
        oldPasswordInput.showError(getString(2131558658));
    }

    @Override
    public void showEmptyNewPasswordError() {
        newPasswordInput.showError(getString(2131558656));
    }

    @Override
    public void showInvalidNewPasswordError() {
        newPasswordInput.showError(getString(2131558658));
    }

    /**
     * Instead of leaving at once, this shows a ReadyToGoDialog that cannot be cancelled, so back
     * presses and outside taps do not dismiss it. The screen is left only when onReadyToGoClosed
     * triggers back handling.
     */
    @Override
    public void closeScreen() {
        DialogFragment dialogFragment = ReadyToGoDialog.newInstance(getString(2131558515));
        dialogFragment.setCancelable(false);
        dialogFragment.show(getChildFragmentManager(), "readyToGoDialog");
    }

    @Override
    public void showChangePasswordForm() {
        showActivityIndicator();
    }

    @Override
    public void hideLoading() {
        dismissActivityIndicator();
    }

    @Override
    public void showSessionExpiredError() {
        showTokenExpiredDialog();
    }

    @Override
    public void onSessionClosed() {
        // Clears the whole navigation back stack, not just this screen.
        getNavigationProvider().clearBackStack();
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showGeneralError() {
        showUnexpectedErrorDialog();
    }

    @Override
    public void onReadyToGoClosed() {
        // Leaves through the activity's back handling, the same route the toolbar reset in onStart
        // takes.
        getActivity().onBackPressed();
    }

    /**
     * Keeps the user so that each presenter it creates has setUser called before it is returned.
     * The presenter is created from BaseApplication.getInstance(), not from the context passed to
     * super.
     */
    private static class ChangePasswordPresenterFactory extends PresenterFactoryBaseContext<ChangePasswordPresenter> {
        private final User user;

        public ChangePasswordPresenterFactory(Context context, User user) {
            super(context);
            this.user = user;
        }

        @Override
        public ChangePasswordPresenter createPresenter() {
            ChangePasswordPresenter presenter = ChangePasswordPresenter_.create(BaseApplication.getInstance());
            presenter.setUser(user);
            return presenter;
        }

        @Override
        public Class<ChangePasswordPresenter> getPresenterClass() {
            return ChangePasswordPresenter.class;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A toolbar reset also navigates back. This owner is detached again in onStop.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                super.resetState();
                ChangePasswordFragment.this.getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The style is applied before super.onDestroy runs.
        getContext().getTheme().applyStyle(2131623942, true);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // The keyboard is hidden before super.onDetach runs.
        hideKeyboard();
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This style is applied after super.onCreate, so it is layered over anything applied there.
        getContext().getTheme().applyStyle(2131624162, true);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Undoes the bindView from onStart, so each start and stop pair binds and releases one
        // toolbar owner.
        toolbarPresenter.unbindView();
    }
}
