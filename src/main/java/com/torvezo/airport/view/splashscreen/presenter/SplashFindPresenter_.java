/*
 * Builds a SplashFindPresenter whose fields are filled from a Context. The private constructor
 * stores the context and extra, then init_ creates the settings object and fetches the
 * notifications bean and the analytics manager. onFirstBind and the action handlers use these
 * fields. extra is stored but not read here.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import android.content.Context;

import com.torvezo.airport.data.bean.NotificationsBean_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class SplashFindPresenter_ extends SplashFindPresenter {
	private Context context;
	private Object extra;

	private SplashFindPresenter_(Context context, Object extra) {
		this.context = context; 
		this.extra = extra; 
		init_();
	}

	public static SplashFindPresenter_ newInstance(Context context, Object extra) {
		return new SplashFindPresenter_(context, extra);
	}

	private void init_() {
		appSettings = new AppSettings_(context);
		notificationsBean = NotificationsBean_.getInstance(context);
		analyticsManager = AnalyticsManager_.getInstance(context);
	}

}
