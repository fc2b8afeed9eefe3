/*
 * Subclass that fills in the three collaborators of ContactPresenter. create stores the context
 * and owner and runs init_, which builds a new contact-us link use case for each instance and
 * takes the analytics manager and contacts mapper from getInstance.
 */
package com.torvezo.airport.view.menu.contact.presenter;

import android.content.Context;

import com.torvezo.airport.logic.usecase.contact.ContactsMapper_;
import com.torvezo.airport.logic.usecase.infopages.GetContactUsLink_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class ContactPresenter_ extends ContactPresenter
{
	private Context context;
	private Object owner;

	private ContactPresenter_(Context context, Object owner) {
		this.context = context;
		this.owner = owner;
		init_();
	}

	public static ContactPresenter_ create(Context context, Object owner) {
		return new ContactPresenter_(context, owner);
	}

	private void init_() {
		contactUsLink = GetContactUsLink_.create(context, owner);
		analytics = AnalyticsManager_.getInstance(context);
		contactsMapper = ContactsMapper_.getInstance(context, owner);
	}
}
