/*
 * Contract for overlays: close handling, a tag and the navigation provider.
 */
package com.torvezo.airport.view.base;

public interface OverlayView {

    void onCloseRequested();
    String getFragmentTag();
    NavigationProvider getNavigationProvider();
    void setNavigationProvider(NavigationProvider navigationProvider);
}
