/*
 * Holds one tip row's text and tip type for the main page list. Lombok builds the accessors with
 * the m prefix dropped (getText, getType) and also builds equals and hashCode. matchesItem uses
 * that full equality, while hasSameType compares only the type between two tip models.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(prefix = "m")
public class FlightTipsModel implements BaseMainPageItem {


    String mText;
    @TipsType int mType;

    public FlightTipsModel(String text, @TipsType int type) {
        mText = text;
        mType = type;
    }

    @Override
    public boolean matchesItem(BaseMainPageItem modelWithType) {
        // Equality from Lombok covers both text and type, so an item matches only if both are
        // equal.
        return equals(modelWithType);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem modelWithType) {
        if (!(modelWithType instanceof FlightTipsModel)) return false;

        FlightTipsModel myType = (FlightTipsModel) modelWithType;
        // Two tips with different text but the same type count as the same type. Any non-tip item
        // never does.
        return myType.getType() == getType();
    }

    // 1 - travelling with kids, 2 - travelling for business
    @Retention(RetentionPolicy.SOURCE)
    public @interface TipsType {
    }
}
