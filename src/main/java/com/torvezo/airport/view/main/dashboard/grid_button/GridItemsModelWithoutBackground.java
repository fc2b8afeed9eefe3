/*
 * Grid item variant with its own label and icon resource id. getItemLabel returns itemLabel2
 * instead of the inherited itemLabel, and equals also covers the parent's fields.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class GridItemsModelWithoutBackground extends GridItemsModel {
    String itemLabel2;
    int iconResId;

    @Override
    public String getItemLabel() {
        return itemLabel2;
    }
}
