/*
 * Shows the screen after an email has been sent, with actions routed through an EmailSentPresenter
 * that answers through navigateToLogIn, openEmailApp and showNoEmailClientDialog. openEmailApp
 * wraps a request for an email app in a chooser. When no activity resolves the chooser, it reports
 * back to the presenter instead of starting it.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import com.torvezo.airport.newimpl.app.base.NewBaseFragment;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.FactoryPresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterDelegate;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterFactoryBaseContext;
import com.torvezo.airport.newimpl.presenter.base.lifecycle.PresenterOwner;
import com.torvezo.airport.newimpl.presenter.user.emailsent.EmailSentPresenter;
import com.torvezo.airport.newimpl.presenter.user.emailsent.EmailSentPresenter_;
import com.torvezo.airport.newimpl.presenter.user.emailsent.EmailSentViewing;

public class EmailSentFragment extends NewBaseFragment implements PresenterOwner<EmailSentPresenter>, EmailSentViewing {
    Button openEmailButton;
    Button secondaryButton;
    EmailSentPresenter presenter;

    @Override
    public void navigateToLogIn() {
        getNavigationProvider().showFragment(LogInFragment_.builder().build());
    }

    @Override
    public void openEmailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL targets the launch activity of an email app; the
        // chooser wraps it with a title string.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        Intent choosedIntent = Intent.createChooser(intent, getString(2131558593));
        // resolveActivity returns null when no activity matches the intent. In that case nothing
        // is started, and the presenter is told through onNoEmailClientFound.
        if (choosedIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(choosedIntent);
        } else {
            presenter.onNoEmailClientFound();
        }
    }

    @Override
    public void showNoEmailClientDialog() {
        // The message appears as a long toast.
        Toast.makeText(getContext(), 2131558594, Toast.LENGTH_LONG).show();
    }

    @Override
    public PresenterDelegate<EmailSentPresenter> getPresenterDelegate() {
        return new FactoryPresenterDelegate<EmailSentPresenter>(this, new EmailSentPresenterFactory(getContext()));
    }

    @Override
    public void onPresenterBound(EmailSentPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Neither click handler checks the presenter for null, so onPresenterBound must have run
     * before these buttons are used.
     */
    public void onOpenEmailClicked() {
        presenter.onGoToLogInClicked();
    }

    public void onResendClicked() {
        presenter.onOpenEmailClicked();
    }

    /**
     * Creates each presenter from the context held by the factory, which getPresenterDelegate
     * takes from getContext().
     */
    private static class EmailSentPresenterFactory extends PresenterFactoryBaseContext<EmailSentPresenter> {

        public EmailSentPresenterFactory(Context context) {
            super(context);
        }

        @Override
        public EmailSentPresenter createPresenter() {
            return EmailSentPresenter_.create(context);
        }

        @Override
        public Class<EmailSentPresenter> getPresenterClass() {
            return EmailSentPresenter.class;
        }
    }
}
