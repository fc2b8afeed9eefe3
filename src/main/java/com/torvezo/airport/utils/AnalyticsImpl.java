package com.torvezo.airport.utils;

/**
 * Marker interface with no members.
 */
public interface AnalyticsImpl {
}
