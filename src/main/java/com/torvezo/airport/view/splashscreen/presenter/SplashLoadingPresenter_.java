/*
 * Creates a SplashLoadingPresenter with its fields set from a Context: a new settings object, a
 * log-out use case built from the same context and extra, and activity.
 */
package com.torvezo.airport.view.splashscreen.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase_;

public final class SplashLoadingPresenter_ extends SplashLoadingPresenter {
	private Context context;
	private Object extra;

	private SplashLoadingPresenter_(Context context, Object extra) {
		this.context = context; 
		this.extra = extra; 
		init_();
	}

	public static SplashLoadingPresenter_ newInstance(Context context, Object extra) {
		return new SplashLoadingPresenter_(context, extra);
	}

	private void init_() {
		appSettings = new AppSettings_(context);
		logOutUserUseCase = LogOutUserUseCase_.newInstance(context, extra);
		// Any other Context leaves activity null and logs a warning naming the context's class;
		// onFirstBind passes activity to UpdateInfoPages_.create.
		if (context instanceof Activity) {
			activity = ((Activity) context);
		} else {
			Log.w("SplashLoadingPresenter_", "Due to Context class " +context.getClass().getSimpleName()+ ", the @RootContext Activity won't be populated");
		}
	}

}
