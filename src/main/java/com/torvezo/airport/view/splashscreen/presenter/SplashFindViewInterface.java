/*
 * Callbacks that SplashFindPresenter calls on its view: showing the add-flight or
 * add-notifications card, showing a notification, and ending the splash by hiding, skipping or
 * closing it.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import com.torvezo.airport.model.jsons.Notification;
import com.torvezo.airport.view.splashscreen.model.SplashCommonViewModel;

public interface SplashFindViewInterface {
	void showAddFlightCard(SplashCommonViewModel splashCommonViewModel);
	void showAddNotificationsCard(SplashCommonViewModel splashCommonViewModel);
	void hideSplash();
	void showNotification(Notification notification);
	void onAddFlightSkipped();
	void closeSplash();
}
