/*
 * Subclass that fills in MenuPassportPresenter's fields. create stores the context and owner and
 * runs init_, which builds a new passport use case for this instance, takes the analytics manager
 * from getInstance and copies the context into the inherited context field.
 */
package com.torvezo.airport.view.menu.passport;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPassportControlUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class MenuPassportPresenter_ extends MenuPassportPresenter {

	private Context rootContext;
	private Object owner;

	private MenuPassportPresenter_(Context context, Object owner) {
		this.rootContext = context;
		this.owner = owner;
		init_();
	}

	public static MenuPassportPresenter_ create(Context context, Object owner) {
		return new MenuPassportPresenter_(context, owner);
	}

	private void init_() {
		passportUseCase = GetPassportControlUseCase_.create(rootContext, owner);
		analytics = AnalyticsManager_.getInstance(rootContext);
		context = rootContext;
	}
}
