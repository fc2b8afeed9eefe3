/*
 * Presenter subclass whose private constructor fills the use case, device manager, analytics
 * manager and context from the given context and owner, so create is the way to obtain one. The
 * use case is created for each presenter with the owner, while both managers come from getInstance
 * with the context.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPremiumSecurityUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;

public final class MenuPremiumSecurityPresenter_ extends MenuPremiumSecurityPresenter {

    private Context rootContext;
    private Object owner;

    private MenuPremiumSecurityPresenter_(Context context, Object owner) {
        rootContext = context;
        this.owner = owner;
        injectDependencies();
    }

    public static MenuPremiumSecurityPresenter_ create(Context context, Object owner) {
        return new MenuPremiumSecurityPresenter_(context, owner);
    }

    private void injectDependencies() {
        premiumSecurityUseCase = GetPremiumSecurityUseCase_.create(rootContext, owner);
        deviceManager = DeviceManager_.getInstance(rootContext);
        analyticsManager = AnalyticsManager_.getInstance(rootContext);
        context = rootContext;
    }

}
