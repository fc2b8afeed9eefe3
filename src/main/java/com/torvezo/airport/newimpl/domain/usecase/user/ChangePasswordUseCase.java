/*
 * Declares an empty completable use case that inherits all of its behaviour from
 * BaseCompletableUseCase.
 */
package com.torvezo.airport.newimpl.domain.usecase.user;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;

public class ChangePasswordUseCase extends BaseCompletableUseCase {
}
