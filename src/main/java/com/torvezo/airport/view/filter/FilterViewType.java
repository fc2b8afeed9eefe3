/*
 * An annotation with no members, kept only in source and absent from compiled classes.
 */
package com.torvezo.airport.view.filter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FilterViewType {
}
