/*
 * A Single-of-String use case that declares no members beyond what its base supplies.
 */
package com.torvezo.airport.newimpl.domain.usecase.bookandorder;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;

public class GetOrderingFoodInfoUseCase extends BaseSingleUseCase<String> {
}
