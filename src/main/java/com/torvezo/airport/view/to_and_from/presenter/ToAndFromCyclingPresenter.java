/*
 * Presents the cycling information page. On every bind it asks the use case for the page with a
 * new observer and sends a screen view event, and the content of each emitted page goes to the
 * view. Two subscription methods react to emitted strings: one ignores the string and shows a
 * fixed hint, the other opens the string as a URL.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.logic.usecase.infopages.GetCyclingUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableObserver;

public class ToAndFromCyclingPresenter extends BasePresenter<ToAndFromCyclingInterface> {


    GetCyclingUseCase useCase;

    AnalyticsManager analyticsManager;

    @Override
    protected void onFirstBind() {
        fetchCycling();
        analyticsManager.sendScreenViewEvent("Cycling");
    }

    @Override
    protected void onBind() {
        super.onBind();
        fetchCycling();
        analyticsManager.sendScreenViewEvent("Cycling");
    }

    private void fetchCycling() {
        // Each call passes a new observer, so a rebind does not reuse the one from an earlier
        // fetch.
        useCase.execute(new GetCyclingObserver(), null);
    }

    public void setOnLinkRetailerClickListener(Observable<String> link) {
        link.subscribe(this::onLinkRetailerClick);
    }

    private static void showLinkClickHint(ToAndFromCyclingInterface tafci) {
        tafci.showMessage("Link, click on link");
    }

    private void onLinkRetailerClick(String s) throws Exception {
        // The clicked value is not read, so every emission shows the same hint.
        runWhenBound(ToAndFromCyclingPresenter::showLinkClickHint);
    }

    public void setOnLinkUrlClickListener(Observable<String> link) {
        link.subscribe(this::onLinkUrlClick);
    }

    private static void openUrlFor(String url, ToAndFromCyclingInterface tafci) {
        tafci.openLinkUrl(url);
    }

    private void onLinkUrlClick(String s) throws Exception {
        // Captures s so the same URL reaches the view when the action runs.
        runWhenBound(tafci -> openUrlFor(s, tafci));
    }

    private class GetCyclingObserver extends DisposableObserver<InfoPagesItem> {
        private static void showCyclingContent(InfoPagesItem item, ToAndFromCyclingInterface tafci) {
            tafci.showContent(item.getContent());
        }

        @Override
        public void onNext(InfoPagesItem infoPagesItem) {
            // Only the page content is used; nothing else is read from the item.
            runWhenBound(tafci -> showCyclingContent(infoPagesItem, tafci));
        }

        @Override
        public void onComplete() {}

        @Override
        public void onError(Throwable e) {}

    }
}
