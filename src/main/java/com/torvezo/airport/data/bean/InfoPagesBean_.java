/*
 * Final subclass of InfoPagesBean that adds no fields or methods.
 */
package com.torvezo.airport.data.bean;

public final class InfoPagesBean_ extends InfoPagesBean {
}
