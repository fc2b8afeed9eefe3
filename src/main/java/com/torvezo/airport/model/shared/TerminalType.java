/*
 * String constants for terminal choices, in an annotation that exists only in source, not at
 * runtime.
 */
package com.torvezo.airport.model.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Flight Terminal
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TerminalType {
    String NORTH = "north";
    String SOUTH = "south";
    String AUTO = "auto";
    String DEFAULT = "default";
}
