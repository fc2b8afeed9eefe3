/*
 * Registration screen that sends each field edit, checkbox change and tap to a
 * RegisterUserPresenter and shows the presenter's outcomes as input errors, dialogs or navigation.
 * The presenter arrives through onPresenterBound from a FactoryPresenterDelegate built around
 * RegisterUserPresenterFactory. Until then the watchers and most click handlers return early.
 * setupViews attaches the watchers and the done listener, and onDestroyView removes them again.
 * Callbacks from the confirm-email, already-registered, leave-page, unexpected-error and
 * activity-indicator dialogs arrive through the owner interfaces this class implements.
 */
package com.torvezo.airport.newimpl.app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.alreadyregistered.UserAlreadyRegisteredOwner;
import com.torvezo.airport.newimpl.app.user.alreadyregistered.UserAlreadyRegiteredDialog_;
import com.torvezo.airport.newimpl.app.user.confirmemail.ConfirmEmailDialog;
import com.torvezo.airport.newimpl.app.user.confirmemail.ConfirmEmailOwner;
import com.torvezo.airport.newimpl.app.user.leavepage.LeavePageDialog_;
import com.torvezo.airport.newimpl.app.user.leavepage.LeavePageOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.register.RegisterUserPresenter;
import com.torvezo.airport.newimpl.presenter.user.register.RegisterUserPresenter_;
import com.torvezo.airport.newimpl.presenter.user.register.RegisterUserViewing;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.menu.privacypolicy.MenuPrivacyFragment;
import com.torvezo.airport.view.menu.privacypolicy.MenuPrivacyFragment_;
import com.torvezo.airport.view.menu.terms.MenuTermsFragment_;

import androidx.appcompat.content.res.AppCompatResources;

public class RegisterUserFragment extends NewBaseFragment
        implements PresenterOwner<RegisterUserPresenter>, RegisterUserViewing,
        ConfirmEmailOwner, UserAlreadyRegisteredOwner,
        LeavePageOwner, UnexpectedErrorOwner, ActivityIndicatorOwner {

    /**
     * Stays null until onPresenterBound runs; input and click handlers return early while it is
     * null.
     */
    RegisterUserPresenter presenter;

    /**
     * Not assigned in this class; setupViews, the error methods and onDestroyView dereference
     * these views without null checks, so they must be bound before any of those run.
     */
    CustomInput firstNameInput;
    CustomInput lastNameInput;
    CustomInput emailInput;
    CustomInput passwordInput;
    CheckBox termsCheckBox;
    ImageView errorIcon;
    TextView headerText;
    Button registerButton;
    CheckBox newsCheckBox;
    TextView termsText;
    ImageView backIcon;
    ImageView infoIcon;

    @Override
    public void onPresenterBound(RegisterUserPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Must run after the view fields are bound and before the user types, because edits made
     * before a watcher is attached never reach the presenter.
     */
    public void setupViews() {
        emailInput.setInputType(1);
        emailInput.addTextChangedListener(emailWatcher);
        emailInput.setHint(getString(2131558654));

        passwordInput.setInputType(0);
        passwordInput.addTextChangedListener(passwordWatcher);
        passwordInput.setHint(getString(2131558661));
        // The password input starts out with this error text already showing.
        passwordInput.showError(getString(2131558731));

        firstNameInput.setInputType(2);
        firstNameInput.addTextChangedListener(firstNameWatcher);
        firstNameInput.setHint(getString(2131558725));

        lastNameInput.setInputType(2);
        lastNameInput.addTextChangedListener(lastNameWatcher);
        lastNameInput.setHint(getString(2131558729));

        // Both checkboxes start with the same background drawable that showProgress restores after
        // a terms error.
        newsCheckBox.setBackground(AppCompatResources.getDrawable(getContext(), 2131165490));
        termsCheckBox.setBackground(AppCompatResources.getDrawable(getContext(), 2131165490));

        // A keyboard done action on the password field hides the soft keyboard through
        // doneActionListener.
        passwordInput.addDoneListener(doneActionListener);

        setupTermsLink();
    }

    // Makes the link part of the policy text clickable and coloured
    private void setupTermsLink() {
        String termsMessage = getString(2131558727);
        String termsLink = getString(2131558728);
        // When the link text is not inside the message, the plain message is set with no span. For
        // example, a link of length 10 found at index 25 gives endIndex 35, so characters 25 to 34
        // become clickable.
        int index = termsMessage.indexOf(termsLink);
        if (index == -1) {
            termsText.setText(termsMessage);
            return;
        }
        int endIndex = index + termsLink.length();

        SpannableString content = new SpannableString(termsMessage);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Tapping the link asks the presenter for the privacy policy; the presenter
                // answers through showPrivacyPolicy.
                presenter.selectPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Because super is not called, the default link styling is not applied, so there
                // is no underline and no link colour; the colour comes from the
                // ForegroundColorSpan instead.
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
        content.setSpan(clickableSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), 2131034327)), index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // append keeps any text already in termsText and adds the message after it, unlike the
        // setText call on the no-link path.
        termsText.append(content);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Every change sends the whole trimmed text, so the presenter always holds the latest value;
     * typing " Ann " sends "Ann". Changes made before the presenter is bound are dropped, not
     * replayed.
     */
    TextWatcher firstNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(presenter == null) return;
            presenter.setFirstName(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher lastNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(presenter == null) return;
            presenter.setLastName(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(presenter == null) return;
            presenter.setEmail(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The password is trimmed as well, so leading and trailing spaces never reach the presenter.
     */
    TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(presenter == null) return;
            presenter.setPassword(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Registration uses whatever values the watchers and checkbox handlers have already pushed to
     * the presenter.
     */
    void registerButton() {
        if(presenter == null) return;
        presenter.selectRegister();
    }

    void termsText() {
        if(presenter == null) return;
        presenter.selectTermsAndConditions();
    }

    /**
     * The new checked state goes straight to the presenter; the fragment keeps no copy of it.
     */
    void newsCheckBox(boolean isChecked) {
        if(presenter == null) return;
        presenter.setNewsAndDeals(isChecked);
    }

    void termsCheckBox(boolean isChecked) {
        if(presenter == null) return;
        presenter.setTermsAndCondition(isChecked);
    }

    @Override
    public void showTermsNotAcceptedError() {
        // Puts the error background on the terms box and shows the error icon; showProgress undoes
        // both.
        termsCheckBox.setBackground(AppCompatResources.getDrawable(getContext(), 2131165491));
        errorIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        // Before a new attempt, clears the errors on the name and email inputs, hides the password
        // icon and resets the terms error state.
        firstNameInput.hideError();
        lastNameInput.hideError();
        emailInput.hideError();
        passwordInput.hideIcon();

        termsCheckBox.setBackground(AppCompatResources.getDrawable(getContext(), 2131165490));
        errorIcon.setVisibility(View.GONE);
    }

    @Override
    public void onInvalidEmail() {
        emailInput.showErrorAndIcon(getString(2131558720));
    }

    @Override
    public void onServerError() {
        emailInput.showErrorAndIcon(getString(2131558720));
    }

    @Override
    public void onAccountLocked() {
        passwordInput.showIcon();
    }

    @Override
    public void showPasswordRequiredError() {
        passwordInput.showIcon();
    }

    @Override
    public void submitUser(User user) {
        // Not cancelable, so a back press or outside touch does not close it; the tag names it
        // within this fragment's child fragment manager.
        DialogFragment dialog = ConfirmEmailDialog.newInstance(user);
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "confirmEmailDialog");
    }

    @Override
    public void onEmailConfirmed() {
        DialogFragment dialog = UserAlreadyRegiteredDialog_.builder().build();
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "userAlreadyRegiteredDialog");
    }

    @Override
    public void onNetworkError() {
        firstNameInput.showErrorAndIcon(getString(2131558722));
    }

    @Override
    public void onClosed() {
        lastNameInput.showErrorAndIcon(getString(2131558723));
    }

    @Override
    public void showLeaveDialog() {
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        DialogFragment dialog = LeavePageDialog_.builder().build();
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "leavePageDialog");
    }

    void onDoneClicked() {
        if(presenter == null) return;
        presenter.requestLeave();
    }

    @Override
    public void onLeavePageConfirmed() {
        presenter.confirmLeave();
    }

    @Override
    public void leaveScreen() {
        // Leaves the screen through the activity's back stack; the leave dialog, where one was
        // shown, closes itself.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onContinue() {
        ForgottenPasswordFragment fragment = ForgottenPasswordFragment_.newBuilder().build();
        getNavigationProvider().showFragment(fragment);
    }

    @Override
    public void onCancel() {
        LogInFragment loginFragment = LogInFragment_.builder().build();
        getNavigationProvider().showFragment(loginFragment);
    }

    @Override
    public void onNavigateBack() {
        showActivityIndicator();
    }

    @Override
    public void onDismiss() {}

    @Override
    public void onCloseRequested() {
        if(presenter == null) return;
        presenter.requestLeave();
    }

    @Override
    public void onHelpRequested() {
        dismissActivityIndicator();
    }

    @Override
    public void onSuccess() {
        showUnexpectedErrorDialog();
    }

    @Override
    public void onContinue2() {
        Intent resultIntent = new Intent();
        // ResultType 0 goes back with RESULT_OK to whoever started the activity for a result; if
        // the fragment is already detached, getActivity returns null and nothing happens.
        resultIntent.putExtra("ResultType", 0);
        Activity activity = getActivity();
        if(activity != null) {
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    @Override
    public PresenterDelegate<RegisterUserPresenter> getPresenterDelegate() {
        // Each call builds a new delegate and factory; the factory creates the presenter from the
        // context passed in here.
        return new FactoryPresenterDelegate<>(this, new RegisterUserPresenterFactory(getContext()));
    }

    @Override
    public void showPrivacyPolicy() {
        MenuPrivacyFragment fragment = MenuPrivacyFragment_.builder().build();
        NavigationProvider navigationProvider = getNavigationProvider();
        // Returns quietly when no navigation provider is available.
        if(navigationProvider == null) return;
        navigationProvider.showFragment(fragment);
    }

    @Override
    public void showTermsAndConditions() {
        getNavigationProvider().showFragment(MenuTermsFragment_.builder().build());
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public void onResendRequested() {
        lastNameInput.showErrorAndIcon(getString(2131558724));
    }

    CustomInput.OnKeyboardDoneActionListener doneActionListener = new CustomInput.OnKeyboardDoneActionListener() {
        @Override
        public void onDoneAction() {
            // Any view in the same window shares its window token, so the email field's token
            // hides the keyboard whichever input has focus.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
        }
    };

    @Override
    public void onDestroyView() {
        // Detaches everything that setupViews attached; the view fields must still be non-null at
        // this point.
        super.onDestroyView();
        firstNameInput.removeTextChangedListener(firstNameWatcher);
        lastNameInput.removeTextChangedListener(lastNameWatcher);
        passwordInput.removeTextChangedListener(passwordWatcher);
        emailInput.removeTextChangedListener(emailWatcher);
        passwordInput.removeDoneListener(doneActionListener);
    }

    /**
     * Being static, the factory holds no reference to the fragment; createPresenter reads the
     * context field inherited from its base class.
     */
    private static class RegisterUserPresenterFactory extends PresenterFactoryBaseContext<RegisterUserPresenter> {

        public RegisterUserPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public Class<RegisterUserPresenter> getPresenterClass() {
            return RegisterUserPresenter.class;
        }

        @Override
        public RegisterUserPresenter createPresenter() {
            return RegisterUserPresenter_.getInstance_(context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a style overlay to the context's theme after super.onCreate; with force true it
        // overrides attributes that are already set, and the change reaches everything that shares
        // that theme.
        getContext().getTheme().applyStyle(2131624162, true);
    }

}
