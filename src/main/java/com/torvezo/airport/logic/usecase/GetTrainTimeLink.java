/*
 * Emits the train times item from the latest info pages. Each InfoPages from
 * infoPagesManager.getLastInfoPages is mapped through extractTrainTimeLink, which reads train,
 * then links, then the train times entry.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPages;

import io.reactivex.Observable;

public class GetTrainTimeLink extends UseCase<InfoPageContentItem, Void> {
    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPageContentItem> createObservable(Void aVoid) {
        return infoPagesManager.getLastInfoPages().map(GetTrainTimeLink::extractTrainTimeLink);
    }

    /**
     * Throwing Exception fits RxJava's map function, so a failure here reaches subscribers as an
     * error.
     */
    private static InfoPageContentItem extractTrainTimeLink(InfoPages it) throws Exception {
        return it.getTrain().getLinks().getTrainTimes();
    }
}
