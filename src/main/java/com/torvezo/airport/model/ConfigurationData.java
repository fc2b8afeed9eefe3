/*
 * supported is a boxed Boolean, so it may be null as well as true or false.
 */
package com.torvezo.airport.model;

/** The API's configuration: whether this app version is still supported. */
public class ConfigurationData {
    public Boolean supported;
}
