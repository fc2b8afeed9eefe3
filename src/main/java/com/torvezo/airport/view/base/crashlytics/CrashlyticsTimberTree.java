/*
 * Drops verbose, debug and info messages, and writes warnings, errors and asserts to the Android
 * system log at the priority they were logged with.
 */
package com.torvezo.airport.view.base.crashlytics;

import android.util.Log;

import timber.log.Timber;

/**
 * Timber tree for crash reporting. The crash-reporting service is not part of this build, so
 * warnings and errors, with their throwables, go to the system log.
 */
public class CrashlyticsTimberTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Log.WARN and above, which means warn, error and assert.
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // A null tag is replaced by a fixed one.
        Log.println(priority, tag == null ? "Torvezo" : tag, message);
    }
}
