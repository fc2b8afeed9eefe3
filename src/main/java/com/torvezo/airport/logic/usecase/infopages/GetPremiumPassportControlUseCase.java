/*
 * Emits the premium passport control item: each InfoPages from infoPagesManager.getLastInfoPages()
 * is mapped through getPremiumPassportControl. GetPremiumPassportControlUseCase_ assigns the
 * manager field.
 */
package com.torvezo.airport.logic.usecase.infopages;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesItem;

import io.reactivex.Observable;

/** The info page from the cached or bundled pages. */
public class GetPremiumPassportControlUseCase extends UseCase<InfoPagesItem, Void> {

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPagesItem> createObservable(Void aVoid) {
        // The Void argument can only be null. Under RxJava 2, a null getPremiumPassportControl
        // result ends the stream with an error.
        return infoPagesManager.getLastInfoPages().map(InfoPages::getPremiumPassportControl);
    }
}
