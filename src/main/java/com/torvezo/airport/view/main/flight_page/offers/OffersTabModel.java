/*
 * Holds the offers tab row state: the subsection list and which tab type is selected. Equality
 * covers both fields, so matchesItem reports a difference once the selection or list changes,
 * while hasSameType checks only the class.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class OffersTabModel implements BaseMainPageItem {
    protected
    @OffersSubsectionModel.OffersTabType
    int selectedOffersTabSubsection;
    List<OffersSubsectionModel> offersSubsectionModelList;

    @Override
    public boolean matchesItem(BaseMainPageItem oldItem) {
        return this.equals(oldItem);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem otherItem) {
        return otherItem instanceof OffersTabModel;
    }

}
