/*
 * Holds a MyFlightsManager reference on top of the Single scheduler helper and declares no method
 * of its own.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.logic.usecase.base.BaseSingleUseCase;
import com.torvezo.airport.manager.MyFlightsManager;

public class GetFlightsCountUseCase extends BaseSingleUseCase<Integer> {

    MyFlightsManager flightsManager;
}
