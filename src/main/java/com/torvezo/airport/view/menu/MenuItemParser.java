/*
 * Maps the parsed menu items model to the menu screen's view model.
 */
package com.torvezo.airport.view.menu;

import com.torvezo.airport.model.jsons.MenuItems;

public interface MenuItemParser {
    MenuViewModel parse(MenuItems items);
}
