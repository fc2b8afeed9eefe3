/*
 * Model of one icon-and-title row on the flight page, adding an int type to BaseIconTextModel.
 * Lombok @Data supplies accessors and an equals that covers both the inherited fields and type.
 */
package com.torvezo.airport.view.main.flight_page.list_item;

import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.model.BaseIconTextModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The class defining the Model to render the textView for the Arrival/Departure main page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FlightIconTextModel extends BaseIconTextModel implements BaseMainPageItem {
    protected int type;

    public FlightIconTextModel() {
    }

    public FlightIconTextModel(int iconID, String title) {
        super(iconID, title);
    }

    @Override
    public boolean matchesItem(BaseMainPageItem mainPageItem) {
        return this.equals(mainPageItem);
    }

    /**
     * Unlike matchesItem, only type is compared, so rows with different icons or titles but an
     * equal type count as the same type.
     */
    @Override
    public boolean hasSameType(BaseMainPageItem mainPageItem) {
        if (mainPageItem == this) {
            return true;
        }
        if (!(mainPageItem instanceof FlightIconTextModel)) {
            return false;
        }
        final FlightIconTextModel other = (FlightIconTextModel) mainPageItem;
        return other.getType() == this.getType();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlightIconTextType {
    }
}
