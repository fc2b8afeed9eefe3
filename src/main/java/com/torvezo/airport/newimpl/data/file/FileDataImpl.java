/*
 * Reads the latest info pages through infoPagesManager and reshapes them for FileData's two
 * queries. Service links are emitted as six pairs keyed 0 to 5. HardcodedDataImpl gives its
 * services the same numbers as serviceType, so the two streams can be matched by index.
 */
package com.torvezo.airport.newimpl.data.file;

import android.util.Pair;

import com.torvezo.airport.manager.InfoPagesManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.model.infopages.InfoPagesLinks;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

import java.util.List;

public class FileDataImpl implements FileData {

    /**
     * Left unset here; FileDataImpl_ assigns it in init_ right after construction.
     */
    InfoPagesManager infoPagesManager;

    @Override
    public Single<String> getOrderingFoodInfo() {
        return infoPagesManager.getLastInfoPages()
                .map(InfoPages::getGrabDetails)
                .map(FileDataImpl::getFirstContentValue)
                .first("");
    }

    private static String getFirstContentValue(InfoPagesItem infoPagesItem) throws Exception {
        return infoPagesItem.getContent().get(0).getValue();
    }

    @Override
    public Observable<Pair<Integer, InfoPageContentItem>> getServicesUrls() {
        return infoPagesManager.getLastInfoPages()
                .toList()
                .map(FileDataImpl::firstInfoPages)
                .flatMapObservable(this::createServiceUrls);
    }

    private static InfoPages firstInfoPages(List<InfoPages> infoPages) throws Exception {
        return infoPages.get(0);
    }

    private Observable<Pair<Integer, InfoPageContentItem>> createServiceUrls(InfoPages infoPages) {
        return Observable.create(emitter -> {
            emitServiceUrls(infoPages, emitter);
        });
    }

    // Emits each booking link paired with its service type index
    private static void emitServiceUrls(InfoPages infoPages, ObservableEmitter<Pair<Integer, InfoPageContentItem>> emitter) throws Exception {
        try {
            InfoPagesLinks constant_ = infoPages.getBookAndOrders().getLinks();
            emitter.onNext(new Pair<>(0, constant_.getOrderFood()));
            emitter.onNext(new Pair<>(1, constant_.getOrderCurrency()));
            emitter.onNext(new Pair<>(2, constant_.getReserveAndCollect()));
            emitter.onNext(new Pair<>(3, constant_.getBookParking()));
            emitter.onNext(new Pair<>(4, constant_.getBookLounges()));
            emitter.onNext(new Pair<>(5, constant_.getBookHotels()));
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

}
