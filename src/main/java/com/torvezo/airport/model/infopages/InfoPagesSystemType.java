/*
 * Names the system-type string constant; source-only retention leaves no runtime trace of the
 * annotation.
 */
package com.torvezo.airport.model.infopages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InfoPagesSystemType {
    String WIFI_SETTINGS = "wifiSettings";
}
