/*
 * Screen for changing a user's first and last name, confirmed by a password typed into doneInput.
 * newInstance stores the User in the arguments, getPresenterDelegate reads it back to build a
 * ChangeNamePresenter through the factory, and onPresenterBound keeps that presenter. The
 * watchers, the keyboard done action and submitForm pass trimmed input and submit requests to the
 * presenter, and drop them while no presenter is bound. The presenter answers through the
 * ChangeNameViewing methods: it fills in the user, shows field errors or the ready-to-go dialog.
 * setupViews adds the listeners, onDestroyView removes them, and the toolbar is bound only between
 * onStart and onStop.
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
import com.torvezo.airport.newimpl.presenter.user.changename.ChangeNamePresenter;
import com.torvezo.airport.newimpl.presenter.user.changename.ChangeNamePresenter_;
import com.torvezo.airport.newimpl.presenter.user.changename.ChangeNameViewing;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class ChangeNameFragment
        extends NewBaseFragment
        implements
        PresenterOwner<ChangeNamePresenter>,
        ChangeNameViewing,
        ReadyToGoOwner,
        UnexpectedErrorOwner,
        ActivityIndicatorOwner,
        TokenExpiredOwner
{
    /**
     * Null until onPresenterBound runs; each handler that forwards to it checks for null first, so
     * early input is ignored.
     */
    ChangeNamePresenter presenter;

    /**
     * Filled by the subclass's view lookup and set back to null when its view is destroyed, so
     * these can be used only while the view exists.
     */
    CustomInput firstNameInput;
    CustomInput lastNameInput;
    CustomInput doneInput;
    Button submitButton;

    /**
     * Assigned by the subclass in onCreate before super.onCreate runs, so it is set before any
     * lifecycle code here uses it.
     */
    ToolbarPresenter toolbarPresenter;

    ToolbarView toolbarView;

    public static ChangeNameFragment newInstance(User user) {
        Bundle args = new Bundle();
        // The key "User" must match the one getPresenterDelegate reads.
        args.putParcelable("User", org.parceler.Parcels.wrap(new User(user)));

        // Builds the ChangeNameFragment_ subclass, because that class finds the views, creates the
        // toolbar presenter and calls setupViews.
        ChangeNameFragment fragment = new ChangeNameFragment_();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void closeScreen()
    {
        DialogFragment dialog = ReadyToGoDialog.newInstance(
                getString(2131558510)
                );

        // With cancel turned off, back presses and taps outside do not close the dialog; leaving
        // the screen goes through onReadyToGoClosed, which navigates back.
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "readyToGoDialog");
    }

    @Override
    public void onDismiss()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Applies a style to the shared context theme for the life of this fragment; onDestroy applies
        // another before teardown.
        getContext().getTheme().applyStyle(2131624162, true);
    }

    @Override
    public void onDestroy()
    {
        // Applies the other style before super.onDestroy so it is in place while the parent tears down.
        getContext().getTheme().applyStyle(2131623942, true);
        super.onDestroy();
    }

    @Override
    public void clearFormErrors()
    {
        clearForm();
    }

    /**
     * Hides the errors on all three inputs; showChangeNameForm runs the same three steps.
     */
    private void clearForm()
    {
        firstNameInput.hideError();
        lastNameInput.hideError();
        doneInput.hideError();
    }

    @Override
    public void showLastNameRequiredError()
    {
        lastNameInput.showErrorAndIcon(this.getString(2131558723));
    }

    @Override
    public void hideLoading()
    {
        dismissActivityIndicator();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Each removal matches one listener added in setupViews, so no listener outlives the view
        // it was added to.
        firstNameInput.removeTextChangedListener(firstNameWatcher);
        lastNameInput.removeTextChangedListener(lastNameWatcher);
        doneInput.removeTextChangedListener(doneWatcher);
        doneInput.removeDoneListener(doneActionListener);
    }

    @Override
    public void onDetach()
    {
        // The keyboard is hidden before super.onDetach runs.
        hideKeyboard();
        super.onDetach();
    }

    @Override
    public void showGeneralError()
    {
        showUnexpectedErrorDialog();
    }

    @Override
    public void showChangeNameForm()
    {
        firstNameInput.hideError();
        lastNameInput.hideError();
        doneInput.hideError();
    }

    @Override
    public void showInvalidPasswordError()
    {
        doneInput.showErrorAndIcon(getString(2131558658));
    }

    @Override
    public void showFirstNameTooShortError()
    {
        firstNameInput.showErrorAndIcon(getString(2131558722));
    }

    @Override
    public void showLastNameTooShortError()
    {
        lastNameInput.showErrorAndIcon(getString(2131558724));
    }

    @Override
    public void showEmptyPasswordError()
    {
        doneInput.showErrorAndIcon(getString(2131558656));
    }

    @Override
    public PresenterDelegate<ChangeNamePresenter> getPresenterDelegate() {
        // Depends on the arguments holding the "User" entry written by newInstance; the factory
        // gives that user to every presenter it creates.
        User user = org.parceler.Parcels.unwrap(getArguments().getParcelable("User"));
        return new FactoryPresenterDelegate<>(this, new ChangeNamePresenterFactory(getContext(), user));
    }

    @Override
    public void showSessionExpiredError()
    {
        showTokenExpiredDialog();
    }

    @Override
    public void onSessionClosed()
    {
        // A closed session replaces this screen with a freshly built login fragment.
        getNavigationProvider().showFragment(LogInFragment_.builder().build());
    }

    @Override
    public void onReadyToGoClosed()
    {
        navigationProvider.navigateBack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binds on onStart and unbinds on onStop, so the toolbar is bound only between these two calls.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                // Resetting the toolbar also leaves this screen, by handing off to the activity's
                // back handling.
                super.resetState();
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void showUser(User user)
    {
        // Fills in only the two name inputs; the password input keeps whatever it holds.
        firstNameInput.setText(user.getFirstName());
        lastNameInput.setText(user.getLastName());
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    void submitForm()
    {
        // Submit clicks that come before a presenter is bound are ignored.
        if(presenter == null)
        {
            return;
        }

        presenter.onChangeNameSelected();
    }

    /**
     * Called from the subclass's onViewChanged once the views are found; the listeners added here
     * are removed in onDestroyView.
     */
    public void setupViews()
    {
        // Label and type are set on the presenter before it is attached to toolbarView.
        toolbarPresenter.setLabel(getString(2131558511));
        toolbarPresenter.setToolbarType("change_name");
        toolbarView.setToolbarPresenter(toolbarPresenter);

        firstNameInput.setInputType(2);
        firstNameInput.addTextChangedListener(firstNameWatcher);
        firstNameInput.setHint(getString(2131558725));

        lastNameInput.setInputType(2);
        lastNameInput.addTextChangedListener(lastNameWatcher);
        lastNameInput.setHint(getString(2131558729));

        doneInput.setInputType(0);
        doneInput.addTextChangedListener(doneWatcher);
        doneInput.setHint(getString(2131558730));
        // Lets the keyboard's done action on the password input submit the form, the same way the
        // submit button does.
        doneInput.addDoneListener(doneActionListener);
    }

    @Override
    public void onPresenterBound(ChangeNamePresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * Holds the user from the arguments and gives it to each presenter it creates.
     */
    private static class ChangeNamePresenterFactory extends PresenterFactoryBaseContext<ChangeNamePresenter>
    {
        private final User user;

        public ChangeNamePresenterFactory(Context context, User user)
        {
            super(context);
            this.user = user;
        }

        @Override
        public ChangeNamePresenter createPresenter() {
            // The presenter is built from the application instance, not from the context passed to
            // the constructor.
            ChangeNamePresenter presenter = ChangeNamePresenter_.create(BaseApplication.getInstance());
            presenter.setUser(user);
            return presenter;
        }

        @Override
        public Class<ChangeNamePresenter> getPresenterClass() {
            return ChangeNamePresenter.class;
        }
    }

    CustomInput.OnKeyboardDoneActionListener doneActionListener = new CustomInput.OnKeyboardDoneActionListener()
    {

        @Override
        public void onDoneAction()
        {
            // The keyboard is hidden before the presenter check, so it closes even when the submit
            // is then ignored.
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(doneInput.getWindowToken(), 0);

            // Reads the field once into a local, so the null check and the call use the same
            // reference.
            final ChangeNamePresenter presenter = ChangeNameFragment.this.presenter;
            if (presenter == null) {
                return;
            }

            presenter.onChangeNameSelected();
        }

    };

    /**
     * Only onTextChanged does work: each edit sends the whole trimmed text, for example "  Ann "
     * is sent as "Ann".
     */
    TextWatcher firstNameWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            final ChangeNamePresenter presenter = ChangeNameFragment.this.presenter;
            if (presenter == null) {
                return;
            }

            presenter.onFirstNameChanged(charSequence.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Same as firstNameWatcher, but sends the trimmed last name.
     */
    TextWatcher lastNameWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            final ChangeNamePresenter presenter = ChangeNameFragment.this.presenter;
            if (presenter == null) {
                return;
            }

            presenter.onLastNameChanged(charSequence.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Sends the trimmed password text on every edit; trimming means a password that is only spaces
     * arrives as an empty string.
     */
    TextWatcher doneWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
        {
            final ChangeNamePresenter presenter = ChangeNameFragment.this.presenter;
            if (presenter == null) {
                return;
            }

            presenter.onPasswordChanged(charSequence.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
}
