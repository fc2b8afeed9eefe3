/*
 * Concrete menu use case whose constructor fills the inherited fields before createSingle can run.
 * The dashboard bean comes from getInstance for the context, while the parser is made by create
 * with this use case's context and owner. Instances come only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.data.bean.DashboardBean_;
import com.torvezo.airport.view.menu.MenuItemParserImpl_;

public final class GetMenuItemsUseCase_ extends GetMenuItemsUseCase {
    private Context context;
    private Object owner;

    private GetMenuItemsUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        dashboardBean = DashboardBean_.getInstance(context);
        menuItemParser = MenuItemParserImpl_.create(context, owner);
    }

    public static GetMenuItemsUseCase_ create(Context context, Object owner) {
        return new GetMenuItemsUseCase_(context, owner);
    }
}
