/*
 * Loads the premium passport control page content and hands it to the bound view: the head use
 * case supplies the notes and the control use case supplies the links. Each bind sends a
 * screen-view event and starts both loads again. Link click observables from the view are
 * subscribed here, and URL links get the device id filled in before the view opens them.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPremiumPassportControlHeadUseCase;
import com.torvezo.airport.logic.usecase.infopages.GetPremiumPassportControlUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class MenuPremiumPassportPresenter extends BasePresenter<MenuPremiumPassportViewInterface> {

    Context context;

    DeviceManager deviceManager;
    AnalyticsManager analyticsManager;

    GetPremiumPassportControlHeadUseCase headUseCase;
    GetPremiumPassportControlUseCase controlUseCase;

    private void loadPassportContent() {
        // The two loads run independently. Errors and completion are ignored, so if a load fails
        // its section simply stays empty.
        headUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}

            @Override
            public void onNext(InfoPagesItem data) {
                publishNotes(data.getContent());
            }
        }, null);

        controlUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onComplete() {}

            @Override
            public void onNext(InfoPagesItem data) {
                publishLinks(data.getContent());
            }
        }, null);
    }

    @Override
    protected void onFirstBind() {
        // The first bind and every later bind do the same thing: log the screen view and reload.
        // They rely on the view's own guards to avoid duplicate notes and links.
        analyticsManager.sendScreenViewEvent("PremiumPassportControl");
        loadPassportContent();
    }

    @Override
    protected void onBind() {
        analyticsManager.sendScreenViewEvent("PremiumPassportControl");
        loadPassportContent();
    }

    private void publishNotes(final List<InfoPageContentItem> notes) {
        runWhenBound(view -> view.showNotes(notes));
    }

    private void publishLinks(final List<InfoPageContentItem> links) {
        runWhenBound(view -> view.showLinks(links));
    }

    public void setOnLinkRetailerClickListener(Observable<String> linkClickEvents) {
        linkClickEvents.subscribe(action -> handleRetailerLinkClick(action));
    }

    public void setOnLinkUrlClickListener(Observable<String> linkClickEvents) {
        // Each emitted link string is rewritten by replaceAppId before the view is asked to open
        // it.
        linkClickEvents
                .map(action -> replaceAppId(action))
                .subscribe(action -> handleUrlLinkClick(action));
    }

    // Substitutes the device id for the placeholder in the link
    private String replaceAppId(String url) throws Exception {
        // String.replace swaps every occurrence, so "a=###APPID###&b=###APPID###" gets the device
        // id in both places. A link without the placeholder passes through unchanged.
        return url.replace("###APPID###", deviceManager.getDeviceUniqueID());
    }

    private void handleUrlLinkClick(final String url) throws Exception {
        runWhenBound(view -> view.openLinkUrl(url));
    }

    private void handleRetailerLinkClick(String retailer) throws Exception {
        runWhenBound(view -> view.showMessage("Link, click on link"));
    }
}
