/*
 * Empty base class for the alert manager singleton; it declares no state or behaviour.
 */
package com.torvezo.airport.manager;

public class AlertManager {
}
