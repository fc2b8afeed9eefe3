/*
 * Builds the menu view model by handing the dashboard's menu items, taken from DashboardBean, to
 * the menu item parser. The read and the parse run on subscription through fromCallable, and a
 * thrown exception becomes an error of the Single.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCaseSingle;
import com.torvezo.airport.data.bean.DashboardBean;
import com.torvezo.airport.view.menu.MenuItemParser;
import com.torvezo.airport.view.menu.MenuViewModel;

import io.reactivex.Single;

public class GetMenuItemsUseCase extends UseCaseSingle<MenuViewModel, Void> {

    DashboardBean dashboardBean;

    MenuItemParser menuItemParser;

    @Override
    protected Single<MenuViewModel> createSingle(Void params) {
        return Single.fromCallable(this::parseMenuItems);
    }

    private MenuViewModel parseMenuItems() throws Exception {
        return menuItemParser.parse(dashboardBean.get().getMenuItems());
    }


}
