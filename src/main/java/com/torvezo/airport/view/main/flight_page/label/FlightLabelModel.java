/*
 * Holds the text, colour resource and orientation of one label row in the main page list, with
 * Lombok generating accessors and a field-based equals and hashCode.
 */
package com.torvezo.airport.view.main.flight_page.label;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * The model used in {@link FlightLabelAdapterDelegate} and {@link FlightLabelView}
 */
@Getter
@Setter
@EqualsAndHashCode
public class FlightLabelModel implements BaseMainPageItem {
    String text;
    /**
     * A colour resource id, not a colour value; FlightLabelView resolves it with
     * ContextCompat.getColor.
     */
    @ColorRes
    int textColor = android.R.color.white;
    @Orientation
    int orientation = Orientation.HORIZONTAL;

    @Override
    public boolean matchesItem(BaseMainPageItem mainPageItem) {
        return this.equals(mainPageItem);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem mainPageItem) {
        // Both checks use the Lombok equals, so two labels count as the same item, and as the same
        // type, only when text, textColor and orientation all match.
        return this.equals(mainPageItem);
    }

    /**
     * The interface for different text orientations.
     */
    @IntDef({
            Orientation.HORIZONTAL,
            Orientation.VERTICAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {

        int HORIZONTAL = 2;
        int VERTICAL = 1;
    }

}
