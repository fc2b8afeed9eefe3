/*
 * Lets the user change their email address by entering a new address and their password.
 * newInstance stores a new User built from the given one in the arguments, getPresenterDelegate
 * reads it back, and the factory hands it to the presenter before returning it. While the view
 * exists, two text watchers pass each trimmed edit to the presenter and the keyboard done action
 * submits. The presenter answers through the viewing methods, showing field errors or, on success,
 * opening the email-changed screen. setupToolbar adds the listeners and onDestroyView removes
 * them.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.tokenexpired.TokenExpiredOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.changeemail.ChangeEmailPresenter;
import com.torvezo.airport.newimpl.presenter.user.changeemail.ChangeEmailPresenter_;
import com.torvezo.airport.newimpl.presenter.user.changeemail.ChangeEmailViewing;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import org.parceler.Parcels;

public class ChangeEmailFragment extends NewBaseFragment implements PresenterOwner<ChangeEmailPresenter>,
        ChangeEmailViewing, UnexpectedErrorOwner,
        ActivityIndicatorOwner, TokenExpiredOwner {

    ToolbarView toolbar;

    /**
     * Both inputs must be set before setupToolbar runs, because it dereferences them.
     */
    CustomInput emailInput;

    CustomInput passwordInput;

    Button submitButton;

    ToolbarPresenter toolbarPresenter;

    /**
     * Stays null until onPresenterBound; the submit paths and watchers check for null and drop
     * events that come earlier.
     */
    ChangeEmailPresenter presenter;

    /**
     * The instance is a ChangeEmailFragment_, and it carries a new User built from the argument,
     * wrapped with Parcels under the key "User" that getPresenterDelegate reads.
     */
    public static ChangeEmailFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable("User", Parcels.wrap(new User(user)));
        ChangeEmailFragment fragment = new ChangeEmailFragment_();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPresenterBound(ChangeEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same theme handling as the account screen: one style is forced onto the host theme here
        // and another in onDestroy.
        int theme = 2131624162;
        Resources.Theme currentTheme = getContext().getTheme();
        currentTheme.applyStyle(theme, true);
    }

    @Override
    public void onDestroy() {
        int theme = 2131623942;
        Resources.Theme currentTheme = getContext().getTheme();
        currentTheme.applyStyle(theme, true);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showActivityIndicator();
    }

    @Override
    public void hideLoading() {
        dismissActivityIndicator();
    }

    @Override
    public void showError() {
        showUnexpectedErrorDialog();
    }

    @Override
    public void showUserDetails(User user) {
        // Fills both fields from the user, the password included.
        emailInput.setText(user.getEmail());
        passwordInput.setText(user.getPassword());
    }

    @Override
    public void clearFormErrors() {
        emailInput.hideError();
        passwordInput.hideError();
    }

    @Override
    public void showInvalidEmailError() {
        // The two email errors and the two password errors each show a different string resource
        // on the same field; the presenter picks which one.
        emailInput.showError(getString(2131558721));
    }

    @Override
    public void showEmailError() {
        emailInput.showError(getString(2131558720));
    }

    @Override
    public void showInvalidPasswordError() {
        passwordInput.showError(getString(2131558658));
    }

    @Override
    public void showEmptyPasswordError() {
        passwordInput.showError(getString(2131558656));
    }

    @Override
    public void closeScreen() {
        // On success, the email-changed screen opens through the navigation provider instead of
        // going back.
        getNavigationProvider().showFragment(EmailChangedFragment_.builder().build());
    }

    @Override
    public PresenterDelegate<ChangeEmailPresenter> getPresenterDelegate() {
        // Requires arguments set by newInstance; the "User" entry is unwrapped each time a
        // delegate is made.
        return new FactoryPresenterDelegate<>(this, new ChangeEmailPresenterFactory(getContext(), (User) Parcels.unwrap(getArguments().getParcelable("User"))));
    }

    @Override
    public void showSessionExpired() {
        showTokenExpiredDialog();
    }

    @Override
    public void onSessionClosed() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                super.resetState();
                // Resetting the toolbar acts as a back press.
                ChangeEmailFragment.this.getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    @Override
    public void onDetach() {
        // Hides the keyboard before super.onDetach, while the fragment is still attached to its
        // activity.
        hideKeyboard();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the three registrations made in setupToolbar; the input fields must still be set
        // at this point.
        emailInput.removeTextChangedListener(emailWatcher);
        passwordInput.removeTextChangedListener(passwordWatcher);
        passwordInput.removeDoneListener(doneListener);
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Ignores the tap if no presenter is bound yet; otherwise it submits the same way as the
     * keyboard done action.
     */
    void submitButton() {
        if (presenter == null) {
            return;
        }
        presenter.onChangeNameSelected();
    }

    /**
     * Besides the toolbar, this configures both inputs and adds the listeners that onDestroyView removes, so
     * it must run once per created view.
     */
    public void setupToolbar() {
        toolbarPresenter.setLabel(getString(2131558507));
        toolbarPresenter.setToolbarType("change_email");
        toolbar.setToolbarPresenter(toolbarPresenter);
        emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        emailInput.addTextChangedListener(emailWatcher);
        emailInput.setHint(getString(2131558719));
        passwordInput.setInputType(0);
        passwordInput.addTextChangedListener(passwordWatcher);
        passwordInput.setHint(getString(2131558730));
        passwordInput.addDoneListener(doneListener);
    }

    /**
     * Hides the soft keyboard using the password field's window token, then submits the same way
     * as the button if a presenter is bound.
     */
    CustomInput.OnKeyboardDoneActionListener doneListener = new CustomInput.OnKeyboardDoneActionListener() {
        @Override
        public void onDoneAction() {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
            if (presenter == null) {
                return;
            }
            presenter.onChangeNameSelected();
        }
    };

    /**
     * Fires on every edit and forwards the whole current text with surrounding whitespace trimmed,
     * so " x " reaches the presenter as "x".
     */
    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (presenter == null) {
                return;
            }
            presenter.onEmailChanged(charSequence.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Password text is trimmed the same way, so leading or trailing spaces typed into it never
     * reach the presenter.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (presenter == null) {
                return;
            }
            presenter.onPasswordChanged(charSequence.toString().trim());

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Keeps the unwrapped user until the presenter is made.
     */
    private static class ChangeEmailPresenterFactory extends PresenterFactoryBaseContext<ChangeEmailPresenter> {
        private final User user;

        public ChangeEmailPresenterFactory(Context context, User user) {
            super(context);
            this.user = user;
        }

        @Override
        public ChangeEmailPresenter createPresenter() {
            // The presenter is created from the application instance rather than from the context
            // passed to the constructor, and it receives the user before it is returned.
            ChangeEmailPresenter presenter = ChangeEmailPresenter_.create(BaseApplication.getInstance());
            presenter.setUser(user);
            return presenter;
        }

        @Override
        public Class<ChangeEmailPresenter> getPresenterClass() {
            return ChangeEmailPresenter.class;
        }
    }
}
