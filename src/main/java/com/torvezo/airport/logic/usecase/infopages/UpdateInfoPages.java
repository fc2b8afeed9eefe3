/*
 * Completable use case that passes the refresh request on to the info pages manager and completes
 * or fails as that update does.
 */
package com.torvezo.airport.logic.usecase.infopages;

import com.torvezo.airport.data.CompletableUseCase;
import com.torvezo.airport.manager.InfoPagesManager;

import io.reactivex.Completable;

public class UpdateInfoPages extends CompletableUseCase<Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Completable buildCompletable(Void aVoid) {
        return infoPagesManager.updateInfoPages();
    }

}
