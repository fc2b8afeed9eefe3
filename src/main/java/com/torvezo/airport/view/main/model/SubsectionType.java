/*
 * Memberless marker annotation with source retention, so it is discarded after compilation.
 */
package com.torvezo.airport.view.main.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SubsectionType {
}
