/*
 * Builds a MenuVATPresenter and fills its dependencies in the constructor. The VAT refunds use
 * case is created from the context and owner, the analytics manager is fetched with getInstance
 * from the context alone, and the context is copied into the base field. Instances come only from
 * create.
 */
package com.torvezo.airport.view.menu.vat;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetVatRefundsUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class MenuVATPresenter_
    extends MenuVATPresenter
{

    private Context context23;
    private Object owner;

    private MenuVATPresenter_(Context context23, Object owner) {
        this.context23 = context23;
        this.owner = owner;
        initDependencies();
    }

    public static MenuVATPresenter_ create(Context context, Object owner) {
        return new MenuVATPresenter_(context, owner);
    }

    private void initDependencies() {
        getVatRefundsUseCase = GetVatRefundsUseCase_.create(context23, owner);
        analyticsManager = AnalyticsManager_.getInstance(context23);
        context = context23;
    }

}
