/*
 * Three string constants for areas, in an annotation that is discarded at compile time.
 */
package com.torvezo.airport.model.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AreaType {
    String BEFORE = "before";
    String DEFAULT = "default";
    String AFTER = "after";
}
