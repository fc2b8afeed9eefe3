/*
 * Shows a user's account: the full name, the email, a verified label and a news-and-offers switch,
 * plus rows that open the change-name, change-email and change-password screens. A presenter built
 * by AccountPresenterFactory arrives through onPresenterBound and drives the screen by calling
 * viewing methods such as showUserDetails. Clicks and switch changes go back to it through the
 * package-private handlers. The AccountFragment_ subclass assigns the widget fields once the view
 * exists. The toolbar presenter is bound in onStart and unbound in onStop.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.app.user.activityindicator.ActivityIndicatorOwner;
import com.torvezo.airport.newimpl.app.user.tokenexpired.TokenExpiredOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.account.AccountPresenter;
import com.torvezo.airport.newimpl.presenter.user.account.AccountPresenter_;
import com.torvezo.airport.newimpl.presenter.user.account.AccountViewing;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class AccountFragment extends NewBaseFragment implements PresenterOwner<AccountPresenter>, AccountViewing,
        UnexpectedErrorOwner,
        ActivityIndicatorOwner, TokenExpiredOwner {

    /**
     * Widget fields are filled by onViewChanged in AccountFragment_ and cleared to null in its
     * onDestroyView, so they can be used only while the view exists.
     */
    ToolbarView toolbar;

    /**
     * Injected before super.onCreate runs; attached to the toolbar view only between onStart and
     * onStop.
     */
    ToolbarPresenter toolbarPresenter;

    GATextView nameText;

    LinearLayout nameRow;

    GATextView emailText;

    LinearLayout emailRow;

    LinearLayout passwordRow;

    GATextView verifiedText;

    SwitchCompat newsSwitch;

    /**
     * Every click and toggle handler forwards to this; it stays null until onPresenterBound.
     */
    AccountPresenter presenter;

    // Set when the switch is updated from user data, so the resulting change callback is ignored
    boolean newsChangedByUser = false;

    @Override
    public void onPresenterBound(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied to the host context's theme with force set, so its attributes
        // override ones already there; because that theme outlives the fragment, onDestroy applies
        // another style to change it again.
        int theme = 2131624162;
        Resources.Theme currentTheme = getContext().getTheme();
        currentTheme.applyStyle(theme, true);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while getContext still returns the host.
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
        // First and last name are joined by one space, so "X" and "Y" show as "X Y".
        nameText.setText(user.getFirstName() + " " + user.getLastName());
        emailText.setText(user.getEmail());
        // Both the label text and its ARGB color follow the verified flag: opaque green when
        // verified, opaque red otherwise.
        if (user.isVerified()) {
            verifiedText.setText(getString(2131558428));
            verifiedText.setTextColor(0xFF00FF00);
        } else {
            verifiedText.setText(getString(2131558427));
            verifiedText.setTextColor(0xFFFF0000);
        }

        // setChecked fires the change listener only when the state actually differs, so the skip
        // flag is raised only then; raising it otherwise would swallow the user's next real
        // toggle. Example: the switch is off and isNewsAndOffers is true, so the flag becomes
        // true, and setChecked(true) calls onNewsToggled(true), which clears the flag and returns
        // without telling the presenter.
        if (newsSwitch.isChecked() != user.isNewsAndOffers()) {
            newsChangedByUser = true;
        }
        newsSwitch.setChecked(user.isNewsAndOffers());
    }

    @Override
    public void showChangeNameScreen(User user) {
        getNavigationProvider().showFragment(ChangeNameFragment.newInstance(user));
    }

    @Override
    public void showChangeEmailScreen(User user) {
        getNavigationProvider().showFragment(ChangeEmailFragment.newInstance(user));
    }

    @Override
    public void showChangePasswordScreen(User user) {
        getNavigationProvider().showFragment(ChangePasswordFragment.newInstance(user));
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public PresenterDelegate<AccountPresenter> getPresenterDelegate() {
        // Builds a new delegate on each call, wrapping a factory that holds the current context.
        return new FactoryPresenterDelegate<>(this, new AccountPresenterFactory(getContext()));
    }

    @Override
    public void showSessionExpired() {
        showTokenExpiredDialog();
    }

    @Override
    public void onSessionClosed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The owner wraps the current toolbar view; onStop releases it, so attach and release stay
        // paired across each start and stop.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void resetState() {
                super.resetState();
                // Resetting the toolbar doubles as back navigation from this screen.
                AccountFragment.this.getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
    }

    void onNameClicked() {
        presenter.onChangeNameSelected();
    }

    void onEmailClicked() {
        presenter.onChangeEmailSelected();
    }

    void onPasswordClicked() {
        presenter.onChangePasswordSelected();
    }

    /**
     * Called by the switch listener wired in AccountFragment_; a raised flag skips exactly one
     * callback, the one caused by showUserDetails.
     */
    void onNewsToggled(boolean state) {
        if (newsChangedByUser) {
            newsChangedByUser = false;
            return;
        }
        presenter.onNewsChanged(state);
    }

    public void setupToolbar() {
        // Needs toolbar to be non-null, which holds when onViewChanged calls this after its
        // lookups.
        toolbarPresenter.setLabel(getString(2131558433));
        toolbarPresenter.setToolbarType("account");
        toolbar.setToolbarPresenter(toolbarPresenter);
    }

    /**
     * Creates the presenter through AccountPresenter_.create with the context given at
     * construction; getPresenterClass reports the presenter type.
     */
    private static class AccountPresenterFactory extends PresenterFactoryBaseContext<AccountPresenter> {
        public AccountPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public AccountPresenter createPresenter() {
            return AccountPresenter_.create(context);
        }

        @Override
        public Class<AccountPresenter> getPresenterClass() {
            return AccountPresenter.class;
        }
    }
}
