/*
 * Final subclass of GetOffersUsecase that adds no members of its own.
 */
package com.torvezo.airport.logic.usecase;

public final class GetOffersUsecase_
        extends GetOffersUsecase {

}
