/*
 * Maps each emission of the latest info pages to the link set of its dashboard section, passing
 * that set on unchanged.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesLinks;

import io.reactivex.Observable;

public class GetDashboardLinks extends UseCase<InfoPagesLinks, Void> {

    InfoPagesManager infoPagesManager;

    DeviceManager deviceManager;


    @Override
    protected Observable<InfoPagesLinks> createObservable(Void params) {
        return infoPagesManager.getLastInfoPages().map(GetDashboardLinks::getDashboardLinks);
    }

    /**
     * A static method reference is enough here, since the mapping reads no instance state.
     */
    private static InfoPagesLinks getDashboardLinks(InfoPages infoPages) throws Exception {
        return infoPages.getDashboard().getLinks();
    }

}
