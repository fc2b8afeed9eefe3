/*
 * Use case that maps every info pages value held or later pushed by the manager's subject to its
 * Wi-Fi item, so subscribers keep getting updates after each refresh.
 */
package com.torvezo.airport.logic.usecase.infopages;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesItem;

import io.reactivex.Observable;

public class GetWiFiUseCase extends UseCase<InfoPagesItem, Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPagesItem> createObservable(Void aVoid) {
        // Asking for the subject starts an update when it holds no value yet; the subject is
        // returned before that update delivers.
        return infoPagesManager.getInfoPagesSubject().map(InfoPages::getWifi);
    }

}
