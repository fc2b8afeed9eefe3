/*
 * Row item for a list of offers and a locked flag. Lombok @Data supplies accessors and value
 * equality over both fields, so matchesItem reports any change to the offers or the lock state.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;

import java.util.List;

import lombok.Data;

@Data
public class SimpleOffersModel implements BaseMainPageItem {
    List<OfferBaseParentModel> offers;
    boolean locked;

    @Override
    public boolean matchesItem(BaseMainPageItem oldItem) {
        return this.equals(oldItem);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem otherItem) {
        return otherItem instanceof SimpleOffersModel;
    }
}
