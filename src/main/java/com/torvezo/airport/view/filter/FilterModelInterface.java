/*
 * Calls a filter presenter makes on its view to fill the labels, restore the terminal, area and
 * category choices, and read the filter type.
 */
package com.torvezo.airport.view.filter;

import java.util.List;

public interface FilterModelInterface {
    void selectCategories(List<String> filterCategories);

    void setTerminalSelection(String terminal);

    void setAreaSelection(String area);

    int getFilterType();

    void bindModel(FilterViewModel data);
}
