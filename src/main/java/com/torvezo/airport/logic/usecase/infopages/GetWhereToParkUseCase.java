/*
 * Use case that reads the cached copy of the info pages, or the bundled default when none is
 * cached, and emits only its where-to-park item, without waiting for a network update.
 */
package com.torvezo.airport.logic.usecase.infopages;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesItem;

import io.reactivex.Observable;

public class GetWhereToParkUseCase extends UseCase<InfoPagesItem, Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPagesItem> createObservable(Void aVoid) {
        // getLastInfoPages reads storage once per subscription, so this emits a single item and
        // then completes.
        return infoPagesManager.getLastInfoPages().map(InfoPages::getWhereToPark);
    }
}
