/*
 * Groups the content-type string constants; retention is source-only, and each constant is a
 * compile-time String copied into any class that reads it, so changing one means recompiling those
 * classes.
 */
package com.torvezo.airport.model.infopages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InfoPageType {
    String TITLE = "title";
    String BODY = "body";
    String BODY_HTML = "bodyHTML";
    String BUTTON_NAVIGATION = "navigationButton";
    String BUTTON_RETAILER = "retailerButton";
    String BUTTON_SYSTEM = "systemButton";
    String BUTTON_URL = "urlButton";
    String LINK_RETAILER = "linkRetailer";
    String LINK_URL = "linkURL";
    String LIST_ITEM = "listItem";
}
