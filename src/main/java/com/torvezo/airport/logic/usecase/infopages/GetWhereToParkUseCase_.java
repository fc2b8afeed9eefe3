package com.torvezo.airport.logic.usecase.infopages;

/**
 * Carries no injection logic, so infoPagesManager stays unset here.
 */
public final class GetWhereToParkUseCase_ extends GetWhereToParkUseCase {
}
