/*
 * One grid cell's label and type read from JSON. The SerializedName values pin the JSON keys, so
 * renaming a Java field leaves those keys unchanged.
 */
package com.torvezo.airport.model.jsons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GridItems {

    @Expose
    @SerializedName(value = "itemLabel")
    private String itemLabel;
    @Expose
    @SerializedName(value = "type")
    private String type;

    public String getItemLabel() {
        return itemLabel;
    }

    public String getType() {
        return type;
    }
}
