/*
 * Builds a MenuViewModel by copying each menu item field from the parsed model, passing them in
 * constructor order; parse simply delegates to toViewModel.
 */
package com.torvezo.airport.view.menu;

import com.torvezo.airport.model.jsons.MenuItems;

public class MenuItemParserImpl implements MenuItemParser {

    private MenuViewModel toViewModel(MenuItems menuItems) {
        // The argument order must match MenuViewModel's constructor; swapping two fields of the
        // same type would still compile but put the wrong labels on the rows.
        return new MenuViewModel(
                menuItems.getVat(),
                menuItems.getContactUs(),
                menuItems.getFaq(),
                menuItems.getAbout(),
                menuItems.getTerms(),
                menuItems.getPrivacy(),
                menuItems.getSettingsLabel(),
                menuItems.getNotificationDescription(),
                null);
    }

    @Override
    public MenuViewModel parse(MenuItems value) {
        return toViewModel(value);
    }
}
