/*
 * Presents the drop-off information page. Every bind requests the page with a new observer and
 * sends a screen view event. The observer passes the page's content to the view and logs errors at
 * debug level through Timber. Subscribed link observables either show a fixed hint, ignoring the
 * emitted string, or open the emitted string as a URL.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.logic.usecase.infopages.GetDropOffUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class ToAndFromDropOffPresenter extends BasePresenter<ToAndFromDropOffInterface> {

    GetDropOffUseCase useCase;

    AnalyticsManager analyticsManager;

    @Override
    protected void onFirstBind() {
        fetchDropOff();
        analyticsManager.sendScreenViewEvent("DropOff");
    }

    @Override
    protected void onBind() {
        super.onBind();
        fetchDropOff();
        analyticsManager.sendScreenViewEvent("DropOff");

    }

    private void fetchDropOff() {
        // A new observer per fetch means each bind's result arrives through its own callback.
        useCase.execute(new GetDropOffObserver(), null);
    }

    public void setOnLinkRetailerClickListener(Observable<String> link) {
        link.subscribe(this::onLinkRetailerClick);
    }

    private static void showLinkClickHint(ToAndFromDropOffInterface tafdoi) {
        tafdoi.showMessage("Link, click on link");
    }

    private void onLinkRetailerClick(String s) throws Exception {
        // The emitted value is ignored, so the same hint is shown for any link.
        runWhenBound(ToAndFromDropOffPresenter::showLinkClickHint);
    }

    public void setOnLinkUrlClickListener(Observable<String> link) {
        link.subscribe(this::onLinkUrlClick);
    }

    private static void openUrlFor(String url, ToAndFromDropOffInterface tafdoi) {
        tafdoi.openLinkUrl(url);
    }

    private void onLinkUrlClick(String s) throws Exception {
        // The emitted string is handed to the view unchanged as the URL to open.
        runWhenBound(tafdoi -> openUrlFor(s, tafdoi));
    }

    private class GetDropOffObserver extends DisposableObserver<InfoPagesItem> {

        private void showDropOffContent(InfoPagesItem item, ToAndFromDropOffInterface tafdoi) {
            tafdoi.showContent(item.getContent());
        }

        @Override
        public void onNext(InfoPagesItem infoPagesItem) {
            // Only the item's content list reaches the view; its links are not read here.
            runWhenBound(tafdoi -> showDropOffContent(infoPagesItem, tafdoi));
        }

        @Override
        public void onComplete() {}

        @Override
        public void onError(Throwable e) {
            Timber.d(e);
        }
    }
}
