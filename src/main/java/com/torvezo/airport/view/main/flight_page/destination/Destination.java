/*
 * Describes one row of the destination list on the flight page, and is shared by the adapter
 * delegate, which renders it, and the click callback, which receives it. Lombok generates getters,
 * setters, equals, hashCode and toString over all fields. The list uses two checks: matchesItem
 * compares every field, while hasSameType compares only destinationType.
 */
package com.torvezo.airport.view.main.flight_page.destination;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class Destination implements BaseMainPageItem {

    @Override
    public boolean matchesItem(BaseMainPageItem item) {
        // Uses Lombok's generated equals, so every field must match, including null text fields.
        return this.equals(item);
    }

    /**
     * Two destinations with the same destinationType but different names count as the same type
     * but not as matching items.
     */
    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        // An instance always has the same type as itself, so the field comparison is skipped.
        if (item == this) {
            return true;
        }

        // Null fails this instanceof test, so a null item returns false instead of throwing.
        if (!(item instanceof Destination)) {
            return false;
        }

        return ((Destination) item).getDestinationType() == this.getDestinationType();
    }

    /**
     * Package-private so that DestinationToSingleItemView, in the same package, can read
     * carrierImageUrl directly; Lombok still generates accessors for all of them.
     */
    String name;
    String extraText;
    String time;
    String belt;
    String objectNumber;
    String carrierImageUrl;

    /**
     * The only field hasSameType compares.
     */
    int destinationType;
    boolean showChevron;

    /**
     * Each constructor sets only some fields and leaves the rest null; DestinationToSingleItemView
     * reads a null or empty text as "hide that part of the row".
     */
    public Destination(String name, String time, int destinationType, boolean showChevron, String carrierImageUrl) {
        this.name = name;
        this.time = time;
        this.destinationType = destinationType;
        this.showChevron = showChevron;
        this.carrierImageUrl = carrierImageUrl;
    }

    public Destination(String name, String objectNumber, String time, int destinationType, boolean showChevron) {
        this.name = name;
        this.objectNumber = objectNumber;
        this.time = time;
        this.destinationType = destinationType;
        this.showChevron = showChevron;
    }

    public Destination(String name, String extraText, String time, String belt, String objectNumber, int destinationType, boolean showChevron) {
        this.name = name;
        this.extraText = extraText;
        this.time = time;
        this.belt = belt;
        this.objectNumber = objectNumber;
        this.destinationType = destinationType;
        this.showChevron = showChevron;
    }

    public Destination(String name, String extraText, String time, String belt, String objectNumber, int destinationType, boolean showChevron, String carrierImageUrl) {
        this.name = name;
        this.extraText = extraText;
        this.time = time;
        this.belt = belt;
        this.objectNumber = objectNumber;
        this.destinationType = destinationType;
        this.showChevron = showChevron;
        this.carrierImageUrl = carrierImageUrl;
    }

    /**
     * SOURCE retention means this annotation is dropped at compile time and has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DestinationType {
    }
}
