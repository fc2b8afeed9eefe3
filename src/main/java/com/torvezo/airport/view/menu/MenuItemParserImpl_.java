/*
 * Factory subclass of MenuItemParserImpl that keeps the given context and owner. Each create call
 * builds a new instance, and its initialize step assigns nothing.
 */
package com.torvezo.airport.view.menu;

import android.content.Context;

public final class MenuItemParserImpl_ extends MenuItemParserImpl {
    private Context rootContext;
    private Object owner;

    private MenuItemParserImpl_(Context rootContext, Object owner) {
        this.rootContext = rootContext;
        this.owner = owner;
        initialize();
    }

    public static MenuItemParserImpl_ create(Context rootContext, Object owner) {
        return new MenuItemParserImpl_(rootContext, owner);

    }

    private void initialize() {
    }
}
