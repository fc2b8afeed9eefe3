/*
 * Loads the VAT refund content once, caches it, and sends it to the bound view, and reports a
 * screen-view event on every bind. URL clicks are passed straight to the view's openLinkUrl, and
 * retailer clicks are only logged at debug level. Click subscriptions go into disposables, which
 * the fragment clears from onStop through disposeSubscriptions. A load error is logged and nothing
 * is rendered.
 */
package com.torvezo.airport.view.menu.vat;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetVatRefundsUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class MenuVATPresenter extends BasePresenter<MenuVATViewInterface> {

    GetVatRefundsUseCase getVatRefundsUseCase;

    AnalyticsManager analyticsManager;

    Context context;

    private List<InfoPageContentItem> infoPages;

    public void setOnLinkRetailerClickListener(Observable<String> onLinkRetailerClickListener) {
        // Each emission logs an exception at debug level instead of acting on the link.
        disposables.add(onLinkRetailerClickListener.subscribe(MenuVATPresenter::reportLinkRetailerUnsupported));
    }

    private static void reportLinkRetailerUnsupported(String url) throws Exception {
        Timber.d(new IllegalStateException("LinkRetailer is not supported here"));
    }

    public void setOnLinkUrlClickListener(Observable<String> onLinkUrlClickListener) {
        // Kept in disposables so onStop can end it. The URL is handed to the view unchanged, with
        // no intent built here.
        disposables.add(onLinkUrlClickListener.subscribe(this::onLinkUrlClicked));
    }

    private void onLinkUrlClicked(String url) throws Exception {
        runWhenBound(view -> openLink(url, view));
    }

    private static void openLink(String url, MenuVATViewInterface view) {
        view.openLinkUrl(url);
    }

    @Override
    protected void onFirstBind() {
        loadContent();
        // The event name identifies this screen to analytics.
        analyticsManager.sendScreenViewEvent("VATRefunds");
    }

    @Override
    protected void onBind() {
        notifyContentIfLoaded();
        analyticsManager.sendScreenViewEvent("VATRefunds");
    }

    private void notifyContentIfLoaded() {
        // Skips rendering when a bind comes before the data. onContentLoaded calls this again once
        // data arrives.
        if (infoPages != null) {
            runWhenBound(this::renderContent);
        }
    }

    private void onContentLoaded(List<InfoPageContentItem> data) {
        infoPages = data;
        notifyContentIfLoaded();
    }

    private void renderContent(MenuVATViewInterface view) {
        view.showContent(infoPages);
    }

    private void loadContent() {
        getVatRefundsUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onNext(InfoPagesItem appConstants) {
                onContentLoaded(appConstants.getContent());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                // After an error infoPages stays null, so later binds render nothing.
                Timber.e(e, e.getLocalizedMessage());
            }
        }, null);
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    /**
     * Redeclaring the method here lets MenuVATFragment, in the same package, call it. The override
     * only delegates.
     */
    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();
    }
}
