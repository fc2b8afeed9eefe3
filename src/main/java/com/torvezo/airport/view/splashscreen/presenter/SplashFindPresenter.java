/*
 * Drives a two-step splash flow: a card offering to add a flight, then a card offering
 * notifications, with notificationViewShown deciding which step the primary and not-now actions
 * belong to. onFirstBind builds both card models, passes the flight card to runWhenBound and
 * records a screen view. showNotificationCardIfReady sets the flag and shows the second card. In
 * step one the primary action hides the splash and posts a sticky OpenFindFlightEvent. In step two
 * it shows the notification read from notificationsBean, and setNotification stores the opt-in and
 * closes the splash.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import com.torvezo.airport.data.bean.NotificationsBean;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.events.OpenFindFlightEvent;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.splashscreen.model.SplashCommonViewModel;

import org.greenrobot.eventbus.EventBus;

public class SplashFindPresenter extends BasePresenter<SplashFindViewInterface> {
	private SplashCommonViewModel addFlightModel;
	private SplashCommonViewModel addNotificationsModel;
	/**
	 * False means the flight card is the current step; in this class only
	 * showNotificationCardIfReady sets it true.
	 */
	private boolean notificationViewShown = false;
	AppSettings_ appSettings;

	NotificationsBean notificationsBean;

	AnalyticsManager analyticsManager;

	@Override protected void onFirstBind() {
		super.onFirstBind();
		initFlightModel();
		initNotificationModel();
		// The models are built first because showFlightCard reads addFlightModel.
		runWhenBound(this::showFlightCard);
		analyticsManager.sendScreenViewEvent("splash");
	}

	private void showFlightCard(SplashFindViewInterface view) {
		view.showAddFlightCard(addFlightModel);
	}

	private static void hideSplash(SplashFindViewInterface view) {
		view.hideSplash();
	}

	private void initFlightModel() {
		addFlightModel = new SplashCommonViewModel();
		addFlightModel.setNotNow("Not now");
		addFlightModel.setButon("Add your flight");
		addFlightModel.setDescription("Add your flight to see live updates and personalised information");
	}

	private void initNotificationModel() {
		addNotificationsModel = new SplashCommonViewModel();
		addNotificationsModel.setNotNow("Not now");
		addNotificationsModel.setButon("Add notifications");
		addNotificationsModel.setDescription("Receive your flight updates when you’re not in the app");
	}

	public boolean isNotificationViewShown() {
		return notificationViewShown;
	}

	public void setNotificationViewShown(boolean notificationViewShown) {
		this.notificationViewShown = notificationViewShown;
	}

	public void onPrimaryAction() {
		if (!isNotificationViewShown()) {
			openFindFlight();
		} else {
			showNotificationPrompt();
		}
	}

	public void onNotNowClicked() {
		if (!isNotificationViewShown()) {
			// The /1 and /2 suffixes tell analytics which card's not-now was pressed: the flight
			// card or the notifications card.
			analyticsManager.sendItemSelectEvent("notNow/1");
			runWhenBound(SplashFindViewInterface::onAddFlightSkipped);
		} else {
			analyticsManager.sendItemSelectEvent("notNow/2");
			showFindFlight();
		}
	}

	private void openFindFlight() {
		runWhenBound(SplashFindPresenter::hideSplash);
		// postSticky keeps the event in EventBus, so a subscriber that registers after this call
		// still receives it.
		EventBus.getDefault()
		        .postSticky(new OpenFindFlightEvent());
	}

	private void showFindFlight() {
		runWhenBound(SplashFindViewInterface::closeSplash);
	}

	private void showNotificationPrompt() {
		runWhenBound(this::showNotification);
	}

	private void showNotification(SplashFindViewInterface view) {
		view.showNotification(notificationsBean.get().getNotification());
	}

	public void setNotification() {
		appSettings.getNotifications()
		           .put(true);
		runWhenBound(SplashFindViewInterface::closeSplash);
	}

	public void showNotificationCardIfReady() {
		// addNotificationsModel stays null until onFirstBind has run, so a call before the first
		// bind does nothing and leaves the flag false.
		if (addNotificationsModel != null) {
			setNotificationViewShown(true);
			runWhenBound(this::showNotificationCard);
		}
	}

	private void showNotificationCard(SplashFindViewInterface view) {
		view.showAddNotificationsCard(addNotificationsModel);
	}
}
