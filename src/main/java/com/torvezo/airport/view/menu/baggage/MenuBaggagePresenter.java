/*
 * Loads the baggage and security page content through the use case, caches its items and renders
 * them into the bound view. onFirstBind sends the screen event and starts the load, while onBind
 * sends the same event and renders the cached list again without loading. The view hands over
 * click streams, and this presenter subscribes to them. A URL click makes the view open that link,
 * and a retailer click shows a fixed message.
 */
package com.torvezo.airport.view.menu.baggage;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetBaggageAndSecurityUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class MenuBaggagePresenter extends BasePresenter<MenuBaggageViewInterface> {

    GetBaggageAndSecurityUseCase useCase;

    Context context;

    AnalyticsManager analyticsManager;

    private List<InfoPageContentItem> items = new ArrayList<>();

    private void updateView() {
        if (items != null) {
            runWhenBound(this::renderItems);
        }
    }

    private void renderItems(MenuBaggageViewInterface view) {
        view.showContent(items);
    }

    private void onRetailerLinkClicked(String link) throws Exception {
        runWhenBound(MenuBaggagePresenter::showLinkClickMessage);
    }

    private static void showLinkClickMessage(MenuBaggageViewInterface view) {
        view.showMessage("Link, click on link");
    }


    private void onLinkUrlClicked(String link) throws Exception {
        runWhenBound(view -> openLink(link, view));
    }

    private static void openLink(String link, MenuBaggageViewInterface view) {
        view.openLinkUrl(link);
    }

    private void onItemsLoaded(List<InfoPageContentItem> newItems) {
        // The cached list is replaced only when the item count differs. A cached list of 3 and a
        // new list of 3 keeps the old list, while 0 cached and 5 new stores the 5. Both cases then
        // render.
        boolean dataChanged = (newItems.size() != items.size());

        if (dataChanged) {
            items = newItems;
        }

        updateView();
    }

    @Override
    protected void onFirstBind() {
        analyticsManager.sendScreenViewEvent("SecurityAdvice");
        loadItems();
    }

    @Override
    protected void onBind() {
        analyticsManager.sendScreenViewEvent("SecurityAdvice");
        updateView();
    }

    private void loadItems() {
        useCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onNext(InfoPagesItem contentItems) {
                onItemsLoaded(contentItems.getContent());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, null);
    }

    public void setOnLinkRetailerClickListener(Observable<String> listener) {
        // Each call adds one more subscription to the given stream.
        listener.subscribe(this::onRetailerLinkClicked);
    }

    public void setOnLinkUrlClickListener(Observable<String> listener) {
        listener.subscribe(this::onLinkUrlClicked);
    }
}
