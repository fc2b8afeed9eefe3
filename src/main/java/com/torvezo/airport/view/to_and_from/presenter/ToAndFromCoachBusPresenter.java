/*
 * Presents the coach and bus information page. Every bind, first or later, requests the page
 * through the use case, sets a fixed coach times label and sends a screen view event. The observer
 * stores the page's links in a shared field, then hands the content and the north and south coach
 * time values to the view. Click handlers later read that field to open the north or south URL.
 * Subscribed observables either show a fixed hint or open the string they emit.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import com.torvezo.airport.logic.usecase.infopages.GetCoachAndBusUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.model.infopages.InfoPagesLinks;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableObserver;

public class ToAndFromCoachBusPresenter extends BasePresenter<ToAndFromCoachBusInterface> {

    GetCoachAndBusUseCase useCase;

    AnalyticsManager analyticsManager;

    /**
     * Written only by the observer's onNext. Read by the north and south click handlers and by
     * showCoachTimeValues.
     */
    private InfoPagesLinks links;

    @Override
    protected void onFirstBind() {
        fetchCoachAndBus();
        applyCoachTimesLabel();
        analyticsManager.sendScreenViewEvent("Coach&Bus");
    }

    @Override
    protected void onBind() {
        super.onBind();
        fetchCoachAndBus();
        applyCoachTimesLabel();
        analyticsManager.sendScreenViewEvent("Coach&Bus");
    }

    private void fetchCoachAndBus() {
        // Each call builds a new observer, so every bind hands the use case its own callback.
        useCase.execute(new GetCoachAndBusObserver(), null);
    }

    private void applyCoachTimesLabel() {
        runWhenBound(ToAndFromCoachBusPresenter::showLiveCoachTimesLabel);
    }


    /**
     * Reads links, which is null until content has loaded, so a tap before then does nothing.
     */
    private void openCoachTimesNorth(ToAndFromCoachBusInterface tafcbi) {
        if (links == null) return;
        tafcbi.openLinkUrl(links.getCoachTimesNorth().getUrl());
    }

    /**
     * Same null guard as the north handler, because links is only set once content has arrived.
     */
    private void openCoachTimesSouth(ToAndFromCoachBusInterface tafcbi) {
        if (links == null) return;
        tafcbi.openLinkUrl(links.getCoachTimesSouth().getUrl());
    }

    private static void showLiveCoachTimesLabel(ToAndFromCoachBusInterface tafcbi) {
        tafcbi.setCoachTimesLabel("Live coach times from");
    }

    public void setOnLinkRetailerClickListener(Observable<String> link) {
        link.subscribe(this::onLinkRetailerClick);
    }

    private static void showLinkClickHint(ToAndFromCoachBusInterface tafcbi) {
        tafcbi.showMessage("Link, click on link");
    }

    /**
     * The emitted string is not used, so every emission shows the same hint.
     */
    private void onLinkRetailerClick(String s) throws Exception {
        runWhenBound(ToAndFromCoachBusPresenter::showLinkClickHint);
    }

    public void setOnLinkUrlClickListener(Observable<String> link) {
        link.subscribe(this::onLinkUrlClick);
    }

    private static void openUrlFor(String url, ToAndFromCoachBusInterface tafcbi) {
        tafcbi.openLinkUrl(url);
    }

    /**
     * The emitted string is handed to the view unchanged as the URL to open.
     */
    private void onLinkUrlClick(String s) throws Exception {
        runWhenBound(tafcbi -> openUrlFor(s, tafcbi));
    }

    public void onSouthCoachTimesClick() {
        runWhenBound(this::openCoachTimesSouth);
    }

    public void onNorthCoachTimesClick() {
        runWhenBound(this::openCoachTimesNorth);
    }

    private class GetCoachAndBusObserver extends DisposableObserver<InfoPagesItem> {
        private static void showCoachContent(InfoPagesItem item, ToAndFromCoachBusInterface tafcbi) {
            tafcbi.showContent(item.getContent());
        }

        private void showCoachTimeValues(ToAndFromCoachBusInterface tafcbi) {
            // Needs links to be non-null and to hold both north and south entries; onNext assigns
            // the field before it schedules this.
            tafcbi.setCoachTimes(ToAndFromCoachBusPresenter.this.links.getCoachTimesNorth().getValue(), ToAndFromCoachBusPresenter.this.links.getCoachTimesSouth().getValue());
        }

        @Override
        public void onNext(InfoPagesItem infoPagesItem) {
            // Stored before the view calls are scheduled so that showCoachTimeValues and the click
            // handlers see the new links.
            ToAndFromCoachBusPresenter.this.links = infoPagesItem.getLinks();
            runWhenBound(tafcbi -> showCoachContent(infoPagesItem, tafcbi));
            runWhenBound(this::showCoachTimeValues);

        }

        @Override
        public void onComplete() {}

        @Override
        public void onError(Throwable e) {}
    }
}
