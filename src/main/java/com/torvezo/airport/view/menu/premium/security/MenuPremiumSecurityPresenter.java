/*
 * Presenter for the premium security screen. On first bind it logs a screen view and starts
 * loading items through the use case; on bind it logs again and pushes the cached items. Loaded
 * items are kept in contentItems and handed to the view through runWhenBound. Click streams come
 * in through the two public setters. URL clicks get the device id substituted and open the link,
 * and retailer clicks show a fixed message.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPremiumSecurityUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class MenuPremiumSecurityPresenter extends BasePresenter<MenuPremiumSecurityViewInterface> {

    GetPremiumSecurityUseCase premiumSecurityUseCase;

    DeviceManager deviceManager;

    AnalyticsManager analyticsManager;

    Context context;

    private List<InfoPageContentItem> contentItems = new ArrayList<>();

    private void updateView() {
        if (contentItems != null) {
            // The view call goes through runWhenBound rather than a stored reference, so it
            // reaches whichever view the base presenter has bound.
            runWhenBound(this::showInfoPages);
        }
    }

    private void showInfoPages(MenuPremiumSecurityViewInterface view) {
        view.showInfoPages(contentItems, "Book now for 20% off");
    }

    private static void openLink(String url, MenuPremiumSecurityViewInterface view) {
        view.openLinkUrl(url);
    }

    private static void showLinkMessage(MenuPremiumSecurityViewInterface view) {
        view.showMessage("Link, click on link");
    }

    private void onUrlClicked(String url) throws Exception {
        runWhenBound(view -> openLink(url, view));
    }

    private void onRetailerLinkClicked(String url) throws Exception {
        runWhenBound(MenuPremiumSecurityPresenter::showLinkMessage);
    }

    private String injectDeviceId(String url) throws Exception {
        // String.replace substitutes every occurrence of the ###APPID### placeholder with the
        // device's unique id. A url without the placeholder passes through unchanged.
        return url.replace("###APPID###", deviceManager.getDeviceUniqueID());
    }

    private void onItemsLoaded(List<InfoPageContentItem> items) {
        // The list is swapped only when the size differs, so a 4-item result arriving over a
        // cached 4-item list keeps the old list. The view is refreshed either way.
        if (items.size() != contentItems.size()) {
            contentItems = items;
        }

        updateView();
    }

    private void loadPremiumSecurityItems() {
        // The content list of each emitted InfoPagesItem goes to onItemsLoaded.
        premiumSecurityUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onNext(InfoPagesItem value) {
                onItemsLoaded(value.getContent());
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    @Override
    protected void onFirstBind() {
        analyticsManager.sendScreenViewEvent( "PremiumSecurity" );
        loadPremiumSecurityItems();
    }

    @Override
    protected void onBind() {
        analyticsManager.sendScreenViewEvent( "PremiumSecurity" );
        updateView();
    }

    public void setOnLinkRetailerClickListener(Observable<String> clickObservable) {
        clickObservable.subscribe(this::onRetailerLinkClicked);
    }

    public void setOnLinkUrlClickListener(Observable<String> clickObservable) {
        // The device id is spliced in before onUrlClicked runs, so the link that is opened already
        // carries it.
        clickObservable
                .map(this::injectDeviceId)
                .subscribe(this::onUrlClicked);
    }
}
