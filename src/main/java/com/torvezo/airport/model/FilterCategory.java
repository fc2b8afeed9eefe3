/*
 * An unchangeable pair of label and category type that Parceler can parcel, rebuilding it through
 * the annotated constructor.
 */
package com.torvezo.airport.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/** An offers filter category: its label and the category it selects. */
@Parcel
public class FilterCategory {
    String title;
    String categoryType;

    /**
     * The parameter names match the field names, which is how Parceler maps values to this
     * constructor.
     */
    @ParcelConstructor
    public FilterCategory(String title, String categoryType) {
        this.title = title;
        this.categoryType = categoryType;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryType() {
        return categoryType;
    }
}
