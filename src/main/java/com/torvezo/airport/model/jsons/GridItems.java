package com.torvezo.airport.model.jsons;

import h8.a_2;
import h8.c_2;

/**
 * A single grid tile. The source key names are fixed by the annotations, not by the field names.
 */
public class GridItems {

    @a_2
    @c_2(value = "itemLabel")
    private String itemLabel;
    @a_2
    @c_2(value = "type")
    private String type;

    public String getItemLabel() {
        return itemLabel;
    }

    public String getType() {
        return type;
    }
}
