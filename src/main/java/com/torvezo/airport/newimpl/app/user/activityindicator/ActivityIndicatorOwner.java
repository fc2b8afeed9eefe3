/*
 * Marker type a host must implement to show ActivityIndicatorDialog; it declares no methods.
 */
package com.torvezo.airport.newimpl.app.user.activityindicator;

public interface ActivityIndicatorOwner {

}
