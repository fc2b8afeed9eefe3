/*
 * Maps each emission of the latest info pages to the book-parking link in the driving section,
 * with every "###APPID###" in its URL replaced by the device's unique ID.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPages;

import io.reactivex.Observable;

public class GetBookParkingLink extends UseCase<InfoPageContentItem, Void> {

    InfoPagesManager infoPagesManager;

    DeviceManager deviceManager;

    @Override
    protected Observable<InfoPageContentItem> createObservable(Void params) {
        return infoPagesManager.getLastInfoPages().map(this::resolveBookParkingLink);
    }

    private InfoPageContentItem resolveBookParkingLink(InfoPages infoPages) throws Exception {
        InfoPageContentItem bookParking = infoPages.getDriving().getLinks().getBookParking();
        String replacedUrl = bookParking.getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID());
        // The URL is written back onto the item from the info pages itself, so the caller receives
        // that same object carrying the substituted link.
        bookParking.setUrl(replacedUrl);
        return bookParking;
    }
}
