package com.torvezo.airport.logic.usecase;

/**
 * Declares no injection, so apiManager and hmac stay unset here.
 */
public final class GetMyCarsUseCase_ extends GetMyCarsUseCase {
}
