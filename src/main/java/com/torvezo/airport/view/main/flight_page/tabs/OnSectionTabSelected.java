/*
 * Receives the tabs model, already holding the newly chosen subsection, together with the tab
 * position.
 */
package com.torvezo.airport.view.main.flight_page.tabs;

public interface OnSectionTabSelected {
    void onTabSelected(SectionTabsModel sectionTabsModel, int position);
}
