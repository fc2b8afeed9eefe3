/*
 * Adds only the package-private rootContext field; all behaviour is inherited.
 */
package com.torvezo.airport.storage;

import android.content.Context;

/** The file lookup of utils.FileManager, for callers that hold a context. */
public class FileManager extends com.torvezo.airport.utils.FileManager {

    Context rootContext;
}
