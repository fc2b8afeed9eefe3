/*
 * Builds the presenter for a given context and owner and fills in its dependencies right away in
 * the constructor, so a presenter returned by create is ready to use.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPremiumPassportControlHeadUseCase_;
import com.torvezo.airport.logic.usecase.infopages.GetPremiumPassportControlUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;

public final class MenuPremiumPassportPresenter_ extends MenuPremiumPassportPresenter {
  private Context context20;
  private Object owner;

  private MenuPremiumPassportPresenter_(Context context, Object owner) {
    context20 = context;
    this.owner = owner;
    injectDependencies();
  }

  public static MenuPremiumPassportPresenter_ create(Context context, Object owner) {
    return new MenuPremiumPassportPresenter_(context, owner);
  }

  private void injectDependencies() {
    // The device and analytics managers come from getInstance, while both use cases are created
    // for this owner. The inherited context is set last from the stored value.
    deviceManager = DeviceManager_.getInstance(context20);
    headUseCase = GetPremiumPassportControlHeadUseCase_.create(context20, owner);
    controlUseCase = GetPremiumPassportControlUseCase_.create(context20, owner);
    analyticsManager = AnalyticsManager_.getInstance(context20);
    context = context20;
  }
}
