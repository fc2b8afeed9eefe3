package com.torvezo.airport.logic.settings;

/**
 * Interface for storing and retrieving settings
 */
public interface AppSettings {
}
