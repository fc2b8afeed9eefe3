/*
 * A dialog with an email field, an inline error area, a submit button and a second link, driving a
 * ConfirmEmailPresenter built for the User passed to newInstance. User input (text changes,
 * submit, the link and the keyboard's done action) reaches the presenter only after
 * onPresenterBound has stored it. The presenter answers through the ConfirmEmailViewing callbacks.
 * A few of them update the field and the error area, and most relay to one ConfirmEmailOwner
 * method, usually together with dismiss. The owner comes from the host Activity or parent Fragment
 * on attach and is cleared on detach.
 */
package com.torvezo.airport.newimpl.app.user.confirmemail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.newimpl.app.base.NewBaseDialogFragment;
import com.torvezo.airport.newimpl.app.util.DialogSizeUtils;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.confirmemail.ConfirmEmailPresenter;
import com.torvezo.airport.newimpl.presenter.user.confirmemail.ConfirmEmailPresenter_;
import com.torvezo.airport.newimpl.presenter.user.confirmemail.ConfirmEmailViewing;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.component.widgets.GAEditText;

public class ConfirmEmailDialog extends NewBaseDialogFragment
        implements PresenterOwner<ConfirmEmailPresenter>, ConfirmEmailViewing {

    GAEditText emailField;

    TextView errorText;

    LinearLayout errorContainer;

    Button submitButton;

    TextView resendLink;

    ConfirmEmailPresenter presenter;

    ConfirmEmailOwner owner;


    /**
     * Shows the error area with the given text and tints the email field's background with the
     * color ContextCompat resolves, using SRC_IN. showLoading reverses the first step and applies
     * a different color.
     */
    private void showError(String error) {
        errorContainer.setVisibility(View.VISIBLE);
        errorText.setText(error);

        emailField.getBackground().setColorFilter(
                ContextCompat.getColor(getContext(), 2131034301),
                PorterDuff.Mode.SRC_IN);
    }

    /**
     * Acts only on IME_ACTION_DONE: it drops focus, hides the keyboard, then triggers the same
     * confirm as the submit button if a presenter is bound. It returns false in every case, so the
     * action is never reported as consumed.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            emailField.clearFocus();

            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);

            if (presenter == null) {
                return false;
            }

            presenter.onConfirmEmailClicked();
        }

        return false;
    }

    public static ConfirmEmailDialog newInstance(User user) {
        Bundle arguments = new Bundle();
        // Parceler wraps the User here and getPresenterDelegate unwraps it under the same "User"
        // key, so the two keys must match.
        arguments.putParcelable("User", org.parceler.Parcels.wrap(user));

        // Always builds the ConfirmEmailDialog_ subclass, which supplies the views this class
        // uses.
        ConfirmEmailDialog_ fragment = new ConfirmEmailDialog_();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void showLastNameRequiredError() {
        dismiss();
        owner.onResendRequested();
    }

    @Override
    public void navigateToHome() {
        dismiss();
        owner.onContinue2();
    }

    /**
     * This method and showUserNameAlreadyUsedError both report to onEmailConfirmed and notify
     * before dismissing, while most other relays here dismiss first.
     */
    @Override
    public void showEmailAlreadyUsedError() {
        owner.onEmailConfirmed();
        dismiss();
    }

    @Override
    public void showEmail(String email) {
        // setText fires the TextWatcher added in ConfirmEmailDialog_, so this same value comes
        // back to the presenter through onEmailChanged and setEmail.
        emailField.setText(email);
    }

    @Override
    public void showUserNameAlreadyUsedError() {
        owner.onEmailConfirmed();
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof ConfirmEmailOwner) {
            owner = (ConfirmEmailOwner) getActivity();
        } else if (getParentFragment() instanceof ConfirmEmailOwner) {
            owner = (ConfirmEmailOwner) getParentFragment();
        } else {
            throw new IllegalStateException(
                    "Parent Activity or Fragment of ConfirmEmailDialog dialog have to implement ConfirmEmailOwner."
            );
        }
    }

    /**
     * Does not dismiss; only the owner is notified, as in dismissProgress.
     */
    @Override
    public void hideKeyboard() {
        owner.onNavigateBack();
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void dismissProgress() {
        owner.onHelpRequested();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super but before ConfirmEmailDialog_ nulls emailField, because that subclass
        // calls super first.
        emailField.setOnEditorActionListener(null);
    }

    @Override
    public void onDetach() {
        owner = null;
        super.onDetach();
    }

    @Override
    public void showGenericError() {
        dismiss();
        owner.onSuccess();
    }

    @Override
    public void showLoading() {
        errorContainer.setVisibility(View.GONE);
        emailField.getBackground().setColorFilter(
                ContextCompat.getColor(getContext(), 2131034209),
                PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void showEmptyEmailError() {
        // Uses the same message as showInvalidEmailError; the two differ only in the owner
        // callback that follows.
        showError(getString(2131558545));
        owner.onInvalidEmail();
    }

    @Override
    public void showInvalidEmailError() {
        showError(getString(2131558545));
        owner.onServerError();
    }

    @Override
    public void showInvalidPasswordError() {
        dismiss();
        owner.onAccountLocked();
    }

    @Override
    public void showFirstNameTooShortError() {
        dismiss();
        owner.onNetworkError();
    }

    @Override
    public void showLastNameTooShortError() {
        dismiss();
        owner.onClosed();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // applyStyle with force set to true overwrites attributes already set on the host
        // context's theme, not only on this dialog.
        getContext().getTheme().applyStyle(2131624162, true);

        return dialog;
    }

    @Override
    public PresenterDelegate<ConfirmEmailPresenter> getPresenterDelegate() {
        // Requires arguments carrying "User", as set by newInstance; the factory keeps the
        // unwrapped User for createPresenter.
        return new FactoryPresenterDelegate<>(this, new ConfirmEmailPresenterFactory(getContext(), (User) org.parceler.Parcels.unwrap(getArguments().getParcelable("User"))));
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogSizeUtils.applyMaxWidth(getDialog(), getContext());
    }

    void onBackClicked() {
        // Input that arrives before onPresenterBound is dropped, not queued.
        if (presenter == null) {
            return;
        }

        presenter.onCancelClicked();
    }

    void onSubmitClicked() {
        if (presenter == null) {
            return;
        }

        presenter.onConfirmEmailClicked();
    }

    void onEmailChanged(CharSequence text) {
        if (presenter == null) {
            return;
        }

        // Called for each text change through the TextWatcher, so the presenter follows the
        // field's text as it is typed.
        presenter.setEmail(text.toString());
    }

    public void bindEditorListener() {
        // Called from ConfirmEmailDialog_.onViewChanged after emailField is looked up; a null
        // emailField here would throw.
        emailField.setOnEditorActionListener(this::onEditorAction);
    }

    @Override
    public void onPresenterBound(ConfirmEmailPresenter presenter) {
        this.presenter = presenter;
    }

    private static class ConfirmEmailPresenterFactory extends PresenterFactoryBaseContext<ConfirmEmailPresenter> {

        private final User user;

        public ConfirmEmailPresenterFactory(Context context, User user) {
            super(context);
            this.user = user;
        }

        @Override
        public ConfirmEmailPresenter createPresenter() {
            // Built from the application instance rather than the stored Context, then given the
            // User before it is returned.
            ConfirmEmailPresenter presenter = ConfirmEmailPresenter_.create(BaseApplication.getInstance());
            presenter.setUser(user);

            return presenter;
        }

        @Override
        public Class<ConfirmEmailPresenter> getPresenterClass() {
            return ConfirmEmailPresenter.class;
        }
    }
}
