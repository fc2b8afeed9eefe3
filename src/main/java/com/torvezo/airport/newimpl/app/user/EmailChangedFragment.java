/*
 * Shows the confirmation screen after an email change, with a back link leading on to the account
 * screen. The link's click, wired in EmailChangedFragment_, calls onLinkClicked, which passes the
 * event to the EmailChangedPresenter. The presenter answers through navigateToLogIn, which clears
 * the back stack and then shows AccountFragment_.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.emailchanged.EmailChangedPresenter;
import com.torvezo.airport.newimpl.presenter.user.emailchanged.EmailChangedPresenter_;
import com.torvezo.airport.newimpl.presenter.user.emailchanged.EmailChangedViewing;
import com.torvezo.airport.view.component.widgets.GATextView;

public class EmailChangedFragment extends NewBaseFragment implements PresenterOwner<EmailChangedPresenter>, EmailChangedViewing {
    GATextView backLink;
    EmailChangedPresenter presenter;

    @Override
    public void navigateToLogIn() {
        getNavigationProvider().clearBackStack();
        getNavigationProvider().showFragment(AccountFragment_.newBuilder().build());
    }

    @Override
    public PresenterDelegate<EmailChangedPresenter> getPresenterDelegate() {
        return new FactoryPresenterDelegate<EmailChangedPresenter>(this, new EmailChangedPresenterFactory(getContext()));
    }

    @Override
    public void onPresenterBound(EmailChangedPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Has no null check on the presenter, so onPresenterBound must have run before the link can be
     * clicked.
     */
    public void onLinkClicked() {
        presenter.onGoToLogInClicked();
    }

    /**
     * Creates the presenter from the context held by the factory; getPresenterDelegate supplies it
     * from getContext().
     */
    private static class EmailChangedPresenterFactory extends PresenterFactoryBaseContext<EmailChangedPresenter> {

        public EmailChangedPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public EmailChangedPresenter createPresenter() {
            return EmailChangedPresenter_.create(context);
        }

        @Override
        public Class<EmailChangedPresenter> getPresenterClass() {
            return EmailChangedPresenter.class;
        }
    }
}
