/*
 * Log-in screen driven by LogInPresenter. Once the inputs are bound, setupInputs attaches watchers
 * that send the trimmed email and password to the presenter on each edit. It also adds a done
 * action on the password field that asks the presenter to log in. Click handlers forward to
 * presenter actions only when a presenter is bound. The presenter answers through the viewing
 * callbacks: field errors, navigation to the forgotten-password or register screens, or finishing
 * the activity with RESULT_OK or RESULT_CANCELED.
 */
package com.torvezo.airport.newimpl.app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.login.LogInPresenter;
import com.torvezo.airport.newimpl.presenter.user.login.LogInPresenter_;
import com.torvezo.airport.newimpl.presenter.user.login.LogInViewing;

public class LogInFragment
		extends NewBaseFragment
		implements PresenterOwner<LogInPresenter>, LogInViewing, UnexpectedErrorOwner, ActivityIndicatorOwner {

	/**
	 * Null until onPresenterBound. The click handlers and watchers check for null; the done
	 * listener and onCloseRequested expect it to be bound.
	 */
	LogInPresenter presenter;

	Button loginButton;
	TextView messageView;
	TextView registerLinkView;
	ImageView logoView;
	CustomInput emailInput;
	CustomInput passwordInput;

	CustomInput.OnKeyboardDoneActionListener keyboardDoneListener = new CustomInput.OnKeyboardDoneActionListener() {
		@Override public void onDoneAction() {
			// Closes the soft keyboard through emailInput's window token, then asks the presenter
			// to log in.
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
			presenter.onLogInSelected();
		}
	};

	TextWatcher passwordWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (presenter == null) return;
			// The password is trimmed too, so " secret " reaches the presenter as "secret". Edits
			// made before binding are dropped.
			presenter.setPassword(s.toString().trim());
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
			if (presenter == null) return;
			// Email edits follow the same rule: they are trimmed and dropped until a presenter is
			// bound.
			presenter.setEmail(s.toString().trim());
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Needs both inputs bound. The done listener goes on the password field only, so the keyboard
	 * action there starts the log-in.
	 */
	public void setupInputs() {
		emailInput.setInputType(InputType.TYPE_CLASS_TEXT);
		emailInput.addTextChangedListener(emailWatcher);
		emailInput.setHint(getString(R.string.log_in_email_hint));
		// Mode 0 is CustomInput's password mode, masked, with its show/hide toggle.
		passwordInput.setInputType(0);
		passwordInput.addTextChangedListener(passwordWatcher);
		passwordInput.setHint(getString(R.string.log_in_password_hint));
		passwordInput.addDoneListener(keyboardDoneListener);
	}

	/**
	 * Every click handler below does nothing until a presenter is bound.
	 */
	void onDoneClicked() {
		if (presenter == null) return;
		presenter.onLogInSelected();
	}

	void onTermsClicked() {
		if (presenter == null) return;
		presenter.onForgotPasswordSelected();
	}

	void onRegisterClicked() {
		if (presenter == null) return;
		presenter.onBackSelected();
	}

	void getStartedClick() {
		if (presenter == null) return;
		presenter.onRegisterSelected();
	}

	@Override
	public void onPresenterBound(LogInPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// force=true makes DialogTheme override values already set on the host context's theme.
		getContext().getTheme().applyStyle(R.style.DialogTheme, true);
	}

	@Override
	public void showEmailEmpty() {
		emailInput.showErrorAndIcon(getString(R.string.email_empty));
	}

	@Override
	public void showEmailInvalid() {
		// Shows the same email_error text as showEmailError.
		emailInput.showErrorAndIcon(getString(R.string.email_error));
	}

	@Override
	public void showEmailError() {
		emailInput.showErrorAndIcon(getString(R.string.email_error));
	}

	@Override
	public void showPasswordError() {
		passwordInput.showErrorAndIcon(getString(R.string.invalid_password_error));
	}

	@Override
	public void showPasswordEmpty() {
		passwordInput.showErrorAndIcon(getString(R.string.password_empty));
	}

	@Override
	public void showUnexpectedError() {
		showUnexpectedErrorDialog();
	}

	@Override
	public void clearInputs() {
		passwordInput.hideError();
		emailInput.hideError();
	}

	@Override
	public void setResult() {
		Intent result = new Intent();
		// ResultType 1 reaches the calling activity with RESULT_OK. If the fragment is already
		// detached, no result is set and nothing finishes.
		result.putExtra("ResultType", 1);
		Activity activity = getActivity();
		if (activity != null) {
			activity.setResult(Activity.RESULT_OK, result);
			activity.finish();
		}
	}

	@Override
	public boolean isDismissible() {
		// Always false for this screen.
		return false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Listeners are removed after the base cleanup. The done listener was added only to
		// passwordInput, so it is removed only from there.
		passwordInput.removeTextChangedListener(passwordWatcher);
		emailInput.removeTextChangedListener(emailWatcher);
		passwordInput.removeDoneListener(keyboardDoneListener);
	}

	@Override
	public void closeScreen() {
		// Cancels with no result data, then finishes the host activity.
		getActivity().setResult(Activity.RESULT_CANCELED);
		getActivity().finish();
	}

	@Override
	public void openForgottenPassword(String email) {
		// The email carries over: newInstance stores it and the forgotten-password presenter is
		// seeded with it.
		getNavigationProvider().showFragment(ForgottenPasswordFragment.newInstance(email));
	}

	@Override
	public void openRegister() {
		getNavigationProvider().showFragment(RegisterUserFragment_.builder().build());
	}

	@Override
	public void setEmail(String email) {
		emailInput.setText(email);
	}

	@Override
	public void setPassword(String password) {
		passwordInput.setText(password);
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
	public void onCloseRequested() {
		// Close requests go to the presenter's back action instead of finishing the activity here.
		presenter.onBackSelected();
	}

	@Override
	public PresenterDelegate getPresenterDelegate() {
		// Builds a fresh delegate and factory on every call, both tied to the current context.
		return new FactoryPresenterDelegate<>(this, new LogInPresenterFactory(getContext()));
	}


	/**
	 * Being static, it holds no reference to the fragment, only the context handed to its base
	 * class.
	 */
	static class LogInPresenterFactory extends PresenterFactoryBaseContext<LogInPresenter> {

		public LogInPresenterFactory(Context context) {
			super(context);
		}

		@Override
		public LogInPresenter createPresenter() {
			// Creates the presenter with the context field inherited from the base factory.
			return LogInPresenter_.newInstance(context);
		}

		@Override
		public Class<LogInPresenter> getPresenterClass() {
			return LogInPresenter.class;
		}
	}

	@Override public void onDismiss() {}
}
