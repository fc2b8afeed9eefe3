/*
 * Shows the contact screen with FAQ, email and Twitter rows, each with a description, an address
 * or link text, and an image. The views are looked up and the row click handlers wired before
 * setupToolbar runs. A tap calls layoutFaq, layoutEmail or layoutTwitter, and each of these only
 * forwards to ContactPresenter. The presenter is bound from onStart to onStop and answers through
 * the overridden view calls. showContacts fills the rows, and showFaqPage, showEmail and
 * startIntent open the link, an email chooser or another app.
 */
package com.torvezo.airport.view.menu.contact;

import android.content.Intent;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.ContactManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.model.jsons.Contacts;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.menu.contact.presenter.ContactPresenter;
import com.torvezo.airport.view.menu.contact.presenter.ContactViewing;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class ContactFragment extends BaseFragment implements ContactViewing {

    GATextView faqDescription;

    GATextView faqUrl;

    GATextView emailDescription;

    GATextView email;

    GATextView twitterDescription;

    GATextView twitterUrl;

    ToolbarView toolbarView;

    ImageView emailImage;

    ImageView faqImage;

    ImageView twitterImage;

    DeviceManager deviceManager;

    ContactPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    ThirdPartApplicationOpener thirdPartOpener;

    ContactManager contactManager;

    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showContactUsToolbar();
    }

    void layoutFaq() {
        presenter.onFaqClick();
    }

    void layoutEmail() {
        presenter.onEmailClick();
    }

    void layoutTwitter() {
        presenter.onTwitterClick();
    }

    private String getEmailSubject() {
        return getString(R.string.contact_email_subject);
    }

    private String stripScheme(String url) {
        String scheme = "^(http://www\\.|http://|www\\.|https://)";
        return url.replaceFirst(scheme, "");
    }

    @Override
    public void startIntent(Intent intent) {
        thirdPartOpener.launchIntent(intent, getActivity());
    }

    @Override
    public void showFaqPage(String url) {
        openLinkUrl(url);
    }

    @Override
    public void showEmail(String emailAddress) {
        // The chooser title and the subject both come from string resources and are passed with
        // the address and the activity to ContactManager.
        contactManager.sendEmail(emailAddress, getString(R.string.contact_email_chooser), getEmailSubject(), getActivity());
    }

    @Override
    public void showContacts(Contacts contacts) {
        email.setText(contacts.getEmail());
        emailDescription.setText(contacts.getEmailDescription());
        // Images load asynchronously through the shared Picasso instance into the ImageViews, so
        // these views must already be looked up when the presenter calls this.
        PicassoManager.getInstance().getPicasso()
                .load(contacts.getEmailImagePath())
                .into(emailImage);

        faqUrl.setText(stripScheme(contacts.getFaqUrl()));
        faqDescription.setText(contacts.getFaqDescription());
        PicassoManager.getInstance().getPicasso()
                .load(contacts.getFaqImagePath())
                .into(faqImage);

        twitterUrl.setText(stripScheme(contacts.getTwitterUrl()));
        twitterDescription.setText(contacts.getTwitterDescription());
        PicassoManager.getInstance().getPicasso()
                .load(contacts.getTwitterImagePath())
                .into(twitterImage);
    }

    /**
     * Binding here and unbinding in onStop limits presenter callbacks to the time between them.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                ContactFragment.this.navigationProvider.navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
