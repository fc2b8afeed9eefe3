/*
 * Loads the WiFi info page content through GetWiFiUseCase, caches it and pushes it to the bound
 * WiFiView; failures reach the view as an error message. The first bind logs a screen view and
 * fetches. Later binds log again and reuse the cached list if there is one, or else fetch again.
 */
package com.torvezo.airport.view.wifi;

import com.torvezo.airport.logic.usecase.infopages.GetWiFiUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class WiFiPresenter extends BasePresenter<WiFiView> {

    GetWiFiUseCase wifiUseCase;

    AnalyticsManager analyticsManager;

    private List<InfoPageContentItem> infoPages;

    private void getInfoPages() {
        wifiUseCase.execute(new GetWiFiObserver(), null);
    }

    private void onInfoPagesError(Throwable throwable) {
        runWhenBound((view) -> showErrorMessage(throwable, view));
    }

    /**
     * The list is cached even when short, but shown only with at least five items because the view
     * reads entries 0 to 4.
     */
    private void onInfoPagesLoaded(List<InfoPageContentItem> infoPages) {
        this.infoPages = infoPages;
        if (infoPages != null && infoPages.size() >= 5) {
            runWhenBound((view) -> showInfoPages(infoPages, view));
        }
    }

    private static void showErrorMessage(Throwable throwable, WiFiView view) {
        view.showErrorMessage(throwable.getMessage());
    }

    private static void showInfoPages(List<InfoPageContentItem> infoPages, WiFiView view) {
        view.showInfoPages(infoPages);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("AirportWiFi");
        getInfoPages();
    }

    @Override
    protected void onBind() {
        analyticsManager.sendScreenViewEvent("AirportWiFi");
        // A cached list of fewer than five items is reused here, so nothing is shown and no new
        // fetch starts.
        if (infoPages != null) {
            onInfoPagesLoaded(infoPages);
        } else {
            getInfoPages();
        }
    }

    public void onSettingsClick() {
        runWhenBound((view) -> view.openWifiSettings());
    }

    /**
     * This is the observer to handle "get wifi info" use case results
     **/
    private class GetWiFiObserver extends DisposableObserver<InfoPagesItem> {

        @Override
        public void onComplete() {
            // no-op
        }

        @Override
        public void onError(Throwable e) {
            // Logs the full throwable; the view receives only its message text.
            Timber.e(e, "error in: GetWiFiObserver");
            onInfoPagesError(e);
        }

        @Override
        public void onNext(InfoPagesItem infoPagesItem) {
            // Only the content of each emitted item reaches the cache and the view.
            onInfoPagesLoaded(infoPagesItem.getContent());
        }
    }

}
