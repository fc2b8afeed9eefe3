/*
 * Callbacks for a version check: a visibility flag on success, or the throwable on failure.
 */
package com.torvezo.airport.newimpl.app.deprecation;

public interface DeprecationOwner {
        void onVersionChecked(boolean visible);

        void onCheckFailed(Throwable throwable);
}
