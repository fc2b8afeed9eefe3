/*
 * Page item holding the subsection list shown as tabs and the selected subsection's type. That
 * type is compared with each entry's subsection type rather than used as an index.
 */
package com.torvezo.airport.view.main.flight_page.tabs;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.model.SubsectionModel;

import java.util.List;

import lombok.Data;

@Data
public class SectionTabsModel implements BaseMainPageItem {
    List<SubsectionModel> subsectionTitleList;
    int selectedSubsection;

    @Override
    public boolean matchesItem(BaseMainPageItem other) {
        // Returns true for any argument, including other item types, so only hasSameType tells
        // items apart.
        return true;
    }

    @Override
    public boolean hasSameType(BaseMainPageItem other) {
        return other instanceof SectionTabsModel;
    }
}
