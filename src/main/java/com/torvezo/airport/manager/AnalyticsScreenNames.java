/*
 * Marker annotation kept only in source; the compiler drops it from class files.
 */
package com.torvezo.airport.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AnalyticsScreenNames {
}
