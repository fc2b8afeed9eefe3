/*
 * Callbacks that ContactPresenter uses to show loaded contacts, the email address and the FAQ
 * page, and to launch an intent.
 */
package com.torvezo.airport.view.menu.contact.presenter;

import android.content.Intent;

import com.torvezo.airport.model.jsons.Contacts;

public interface ContactViewing {

	void showContacts(Contacts contacts);
	void showEmail(String email);
	void showFaqPage(String faqUrl);
	void startIntent(Intent intent);
}
