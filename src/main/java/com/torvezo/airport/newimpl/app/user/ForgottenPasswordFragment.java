/*
 * Screen for requesting a password reset by email, built around ForgottenPasswordPresenter.
 * newInstance stores a starting email in the arguments. getPresenterDelegate reads it back and
 * hands it to a factory that seeds the new presenter. Once the presenter is bound, every edit in
 * emailInput sends the trimmed text to it, and the keyboard done action or the submit button asks
 * it to reset. The presenter answers through the viewing callbacks, which show input errors, open
 * the email-sent screen or close this one.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.forgottenpassword.ForgottenPasswordPresenter;
import com.torvezo.airport.newimpl.presenter.user.forgottenpassword.ForgottenPasswordPresenter_;
import com.torvezo.airport.newimpl.presenter.user.forgottenpassword.ForgottenPasswordViewing;
import com.torvezo.airport.view.base.BaseApplication;

public class ForgottenPasswordFragment extends NewBaseFragment implements PresenterOwner<ForgottenPasswordPresenter>, ForgottenPasswordViewing, UnexpectedErrorOwner, ActivityIndicatorOwner {

    /**
     * Null until onPresenterBound. The watcher and done listener check for null; onSubmit and
     * onCancel expect it to be bound already.
     */
    ForgottenPasswordPresenter presenter;

    CustomInput emailInput;
    Button submitButton;

    CustomInput.OnKeyboardDoneActionListener keyboardDoneListener = new CustomInput.OnKeyboardDoneActionListener() {
        @Override public void onDoneAction() {
            // The keyboard is hidden before the null check, so it closes even when no presenter is
            // bound yet.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
            if (presenter == null) return;
            presenter.onResetPasswordSelected();
        }
    };

    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (presenter == null) return;
            presenter.setEmail(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Returns the ForgottenPasswordFragment_ subclass so view binding runs. The email is stored
     * under "Email" and later reaches presenter.setEmail through the factory.
     */
    public static ForgottenPasswordFragment newInstance(String email) {
        Bundle arguments = new Bundle();
        arguments.putString("Email", email);
        ForgottenPasswordFragment_ fragment = new ForgottenPasswordFragment_();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * ForgottenPasswordFragment_ calls this after its view lookup, so emailInput is already bound.
     * The listeners are attached per view and removed again in onDestroyView.
     */
    public void setupInput() {
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.addTextChangedListener(emailWatcher);
        emailInput.setHint(getString(R.string.email_hint));
        emailInput.addDoneListener(keyboardDoneListener);
    }

    public void onSubmit() {
        presenter.onResetPasswordSelected();
    }

    void onCancel() {
        presenter.onBackSelected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // force=true lets DialogTheme override attributes already set on the host context's theme,
        // which is shared with that context rather than private to this fragment.
        getContext().getTheme().applyStyle(R.style.DialogTheme, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ForgottenPasswordFragment_ calls this before it nulls emailInput, so the input is still
        // set here. Detaching both listeners stops the old input from calling into this fragment.
        emailInput.removeTextChangedListener(emailWatcher);
        emailInput.removeDoneListener(keyboardDoneListener);

    }

    @Override
    public void closeScreen() {
        getActivity().onBackPressed();
    }

    @Override
    public void clearInputs() {
        emailInput.hideError();
    }

    @Override
    public void onPresenterBound(ForgottenPasswordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmailEmpty() {
        // Shows the same email_invalid text as showEmailInvalid.
        emailInput.showErrorAndIcon(getString(R.string.email_invalid));
    }

    @Override
    public void openEmailSent() {
        getNavigationProvider().showFragment(EmailSentFragment_.newBuilder().build());
    }

    @Override
    public void showUnexpectedError() {
        showUnexpectedErrorDialog();
    }

    @Override
    public void showEmailInvalid() {
        emailInput.showErrorAndIcon(getString(R.string.email_invalid));
    }

    @Override
    public void showEmail(String email) {
        emailInput.setText(email);
    }

    @Override
    public void showActivityIndicator() {
        super.showActivityIndicator();
    }

    @Override
    public void hideActivityIndicator() {
        dismissActivityIndicator();
    }

    @Override
    public PresenterDelegate<ForgottenPasswordPresenter> getPresenterDelegate() {
        // Reads the "Email" argument that newInstance stored, so the fragment must carry those
        // arguments. Each call builds a fresh delegate and factory.
        return new FactoryPresenterDelegate<>(this, new ForgottenPasswordPresenterFactory(getContext(), getArguments().getString("Email")));
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Being static, it holds no reference to the fragment; it keeps only the email it will seed.
     */
    private static class ForgottenPasswordPresenterFactory extends PresenterFactoryBaseContext<ForgottenPasswordPresenter> {

        private final String email;

        public ForgottenPasswordPresenterFactory(Context context, String email) {
            super(context);
            this.email = email;
        }

        @Override
        public ForgottenPasswordPresenter createPresenter() {
            // Builds the presenter from the application instance, not from the context given to
            // the constructor, and sets the starting email before returning it.
            ForgottenPasswordPresenter presenter = ForgottenPasswordPresenter_.newInstance(BaseApplication.getInstance());
            presenter.setEmail(email);
            return presenter;
        }

        @Override
        public Class<ForgottenPasswordPresenter> getPresenterClass() {
            return ForgottenPasswordPresenter.class;
        }
    }

}
