/*
 * Holder for the AnimationType enum that cannot be instantiated: slide in from the right, or no
 * transition.
 */
package com.torvezo.airport.utils;

/**
 * How a navigation host brings a fragment in.
 */
public final class FragmentHelper {

    public enum AnimationType {
        FROM_RIGHT_TO_LEFT,
        WITHOUT_TRANSITION
    }

    private FragmentHelper() {
    }
}
