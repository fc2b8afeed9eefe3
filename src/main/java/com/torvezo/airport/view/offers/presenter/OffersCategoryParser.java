/*
 * Builds one display string from a list of offer category keys, keeping their order.
 */
package com.torvezo.airport.view.offers.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.torvezo.airport.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/** The filter label for the chosen offer categories, such as "Retail, Food & drink". */
public class OffersCategoryParser {

    Context parentContext;

    /** null when no category is chosen, so the caller shows its default label. */
    public String joinCategories(List<String> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }
        List<String> labels = new ArrayList<>();
        for (String category : categories) {
            // Each entry goes through StringUtils.capitalize. Order and duplicates are kept: two
            // categories give one ", " between them, and a single category gives no separator.
            labels.add(StringUtils.capitalize(category));
        }
        return TextUtils.join(", ", labels);
    }
}
