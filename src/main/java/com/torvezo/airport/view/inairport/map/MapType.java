/*
 * Empty marker annotation that is kept only in source and not recorded in class files.
 */
package com.torvezo.airport.view.inairport.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MapType {
}
