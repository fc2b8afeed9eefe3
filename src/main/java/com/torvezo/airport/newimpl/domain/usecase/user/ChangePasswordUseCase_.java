/*
 * Final subclass of ChangePasswordUseCase that adds no fields, constructors or dependency setup.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

public final class ChangePasswordUseCase_ extends ChangePasswordUseCase {
}
