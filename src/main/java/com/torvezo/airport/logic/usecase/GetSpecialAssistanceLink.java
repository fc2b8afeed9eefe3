/*
 * Emits the special assistance item from the latest info pages. Each InfoPages from
 * infoPagesManager.getLastInfoPages is mapped through extractSpecialAssistanceLink, which reads
 * dashboard, then links, then the special assistance entry.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPages;

import io.reactivex.Observable;

public class GetSpecialAssistanceLink extends UseCase<InfoPageContentItem, Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPageContentItem> createObservable(Void aVoid) {
        return infoPagesManager.getLastInfoPages().map(GetSpecialAssistanceLink::extractSpecialAssistanceLink);
    }

    /**
     * An exception thrown along this chain of getters becomes an error on the returned Observable.
     */
    private static InfoPageContentItem extractSpecialAssistanceLink(InfoPages it) throws Exception {
        return it.getDashboard().getLinks().getSpecialAssistance();
    }
}
