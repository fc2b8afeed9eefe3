/*
 * Annotation with no members, retained only in source code, not class files.
 */
package com.torvezo.airport.view.findflight;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusText {
}
