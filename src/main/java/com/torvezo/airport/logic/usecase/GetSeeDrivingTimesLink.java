/*
 * Emits the driving section's links from the latest info pages: each InfoPages that
 * infoPagesManager.getLastInfoPages emits is mapped through extractDrivingLinks. The Void
 * parameter is ignored.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesLinks;

import io.reactivex.Observable;

public class GetSeeDrivingTimesLink extends UseCase<InfoPagesLinks, Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPagesLinks> createObservable(Void aVoid) {
        return infoPagesManager.getLastInfoPages().map(GetSeeDrivingTimesLink::extractDrivingLinks);
    }

    /**
     * Throwing Exception fits RxJava's map function, so anything thrown here reaches subscribers
     * as an error.
     */
    private static InfoPagesLinks extractDrivingLinks(InfoPages it) throws Exception {
        return it.getDriving().getLinks();
    }
}
