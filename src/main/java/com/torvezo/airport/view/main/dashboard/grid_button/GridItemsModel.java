/*
 * Dashboard list item holding a label and a grid button type. Lombok generates its accessors, both
 * constructors, and equals and hashCode over both fields.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import com.torvezo.airport.view.main.BaseMainPageItem;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class GridItemsModel implements BaseMainPageItem {
    String itemLabel;
    @GridButtonType
    int gridButtonType;

    @Override
    public boolean matchesItem(BaseMainPageItem item) {
        // Uses the Lombok equals over label and type, so a button with a changed label no longer
        // matches.
        return equals(item);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        // Only the button type is compared, so items with different labels but the same type count
        // as the same type. Anything that is not a GridItemsModel, null included, returns false.
        if (!(item instanceof GridItemsModel)) return false;
        GridItemsModel itemsModel = (GridItemsModel) item;
        return gridButtonType == itemsModel.getGridButtonType();
    }
}
