/*
 * Maps each emission of the latest info pages to the FAQ link item in their contact section,
 * unchanged. If a section or link object along that chain is missing, the exception thrown in the
 * map step fails the stream.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPages;

import io.reactivex.Observable;

public class GetFaqLink extends UseCase<InfoPageContentItem, Void>{

    InfoPagesManager infoPagesManager;

    @Override
    protected Observable<InfoPageContentItem> createObservable(Void params) {
        return infoPagesManager.getLastInfoPages().map(GetFaqLink::getFaqLink);
    }

    private static InfoPageContentItem getFaqLink(InfoPages infoPages) throws Exception {
        return infoPages.getContact().getLinks().getFaq();
    }
}
