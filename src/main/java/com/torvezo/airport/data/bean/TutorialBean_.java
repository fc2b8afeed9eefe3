/*
 * Final subclass of TutorialBean that adds no fields or methods.
 */
package com.torvezo.airport.data.bean;

public final class TutorialBean_ extends TutorialBean {
}
