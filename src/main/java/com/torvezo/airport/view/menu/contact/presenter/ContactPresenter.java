/*
 * Loads contact details for the contact screen and routes its clicks to the view. On first bind it
 * runs the contact-us link use case, maps the returned links into a Contacts value, caches it in
 * the contacts field and pushes it to the view. It also sends a ContactUs screen-view event. The
 * email, FAQ and Twitter handlers read that cached value rather than loading anything themselves.
 */
package com.torvezo.airport.view.menu.contact.presenter;

import android.content.Intent;
import android.net.Uri;

import com.torvezo.airport.logic.usecase.contact.ContactsMapper;
import com.torvezo.airport.logic.usecase.infopages.GetContactUsLink;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.model.jsons.Contacts;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class ContactPresenter extends BasePresenter<ContactViewing> {

	/**
	 * These three collaborators are assigned by init_ in the ContactPresenter_ subclass, not in
	 * this class.
	 */
	GetContactUsLink contactUsLink;
	AnalyticsManager analytics;
	ContactsMapper contactsMapper;

	/**
	 * Null until the contact-us link arrives; the click handlers do nothing until onNext has run.
	 */
	Contacts contacts;

	private void logError(final Throwable e) {
		Timber.e(e.getMessage(), "Error receiving contact info: ");
		e.printStackTrace();
	}

	private void showContacts(final Contacts contacts) {
		this.contacts = contacts;
		// The view is reached only through runWhenBound, which hands the lambda a ContactViewing.
		runWhenBound(viewing -> deliverContacts(contacts, viewing));
	}

	private void showEmail(final ContactViewing viewing) {
		if (contacts == null) {
			return;
		}
		viewing.showEmail(contacts.getEmail());
	}

	private static void deliverContacts(final Contacts contacts, final ContactViewing viewing) {
		viewing.showContacts(contacts);
	}

	private void showFaqUrl(final ContactViewing viewing) {
		if (contacts == null) {
			return;
		}
		viewing.showFaqPage(contacts.getFaqUrl());
	}

	private static void startIntent(final Intent intent, final ContactViewing viewing) {
		viewing.startIntent(intent);
	}

	@Override
	protected void onFirstBind() {
		super.onFirstBind();

		// Each onNext replaces the cached contacts, so a later item overrides an earlier one.
		// onError only logs, which leaves contacts null and the click handlers inert.
		contactUsLink.execute(new DisposableObserver<InfoPagesItem>() {
			@Override
			public void onNext(final InfoPagesItem infoPagesItem) {
				contacts = contactsMapper.buildContacts(infoPagesItem.getLinks());
				showContacts(contacts);
			}

			@Override
			public void onError(final Throwable e) {
				logError(e);
			}

			@Override
			public void onComplete() {
			}
		}, null);

		analytics.sendScreenViewEvent("ContactUs");
	}

	public void onEmailClick() {
		// The null check on contacts happens inside the lambda, when a view is supplied, not at
		// click time as in onTwitterClick.
		runWhenBound(viewing -> showEmail(viewing));
	}

	public void onFaqClick() {
		runWhenBound(viewing -> showFaqUrl(viewing));
	}

	public void onTwitterClick() {
		// The intent is built immediately, even if no view is bound, so the click is ignored until
		// contacts are loaded.
		if (contacts == null) {
			return;
		}
		// FLAG_ACTIVITY_NEW_TASK lets the intent start an activity even from a context that is not
		// itself an activity.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contacts.getTwitterUrl()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		runWhenBound(viewing -> startIntent(intent, viewing));
	}
}
