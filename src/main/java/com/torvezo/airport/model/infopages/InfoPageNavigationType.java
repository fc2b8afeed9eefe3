/*
 * Holds the navigation-type string constant; the annotation has source-only retention.
 */
package com.torvezo.airport.model.infopages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InfoPageNavigationType {
    String WIFI = "wifi";
}
