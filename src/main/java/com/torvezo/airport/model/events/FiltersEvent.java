/*
 * Immutable event holding the chosen terminal, area and category list for offers.
 */
package com.torvezo.airport.model.events;

import android.text.TextUtils;

import java.util.ArrayList;

/** The offer filters the user chose. */
public class FiltersEvent {
    public final String terminal;
    public final String area;
    public final ArrayList<String> categories;

    public FiltersEvent(String terminal, String area, ArrayList<String> categories) {
        this.terminal = terminal;
        this.area = area;
        this.categories = categories;
    }

    public String getCategoryListAsJoinedString() {
        // Joins the categories with commas, e.g. [food, shops] gives "food,shops". Both a null
        // list and an empty list give "".
        return categories == null ? "" : TextUtils.join(",", categories);
    }
}
