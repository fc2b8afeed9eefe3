/*
 * Feeds passport-control content to its view and handles link clicks coming from it. Both
 * onFirstBind and onBind send a PassportControl screen-view event and run the passport use case.
 * Each emitted InfoPagesItem reaches the view's showContent through runWhenBound. Click streams
 * handed in by the view are subscribed here: URL clicks ask the view to open the link, and
 * retailer clicks produce a tracking event.
 */
package com.torvezo.airport.view.menu.passport;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetPassportControlUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import io.reactivex.observers.DisposableObserver;

public class MenuPassportPresenter extends BasePresenter<MenuPassportViewInterface> {

    /**
     * Assigned in MenuPassportPresenter_ from the context given to create.
     */
    Context context;

    GetPassportControlUseCase passportUseCase;
    AnalyticsManager analytics;

    private static void trackLinkClick(MenuPassportViewInterface v) {
        // The fragment's trackEvent shows this text as a toast.
        v.trackEvent("Link, click on link");
    }

    private void onRetailerLinkClick(final String url) throws Exception {
        runWhenBound(v -> trackLinkClick(v));
    }

    private static void openLinkUrl(final String linkUrl, final MenuPassportViewInterface v) {
        v.openLinkUrl(linkUrl);
    }

    private void onLinkUrlClick(final String linkUrl) throws Exception {
        runWhenBound(v -> openLinkUrl(linkUrl, v));
    }

    private void loadPassportContent() {
        passportUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            private void showPassportContent(final InfoPagesItem infoPagesItem, final MenuPassportViewInterface v) {
                v.showContent(infoPagesItem.getContent());
            }

            @Override
            public void onNext(final InfoPagesItem infoPagesItem) {
                // Content goes to whichever view runWhenBound supplies, and the fragment ignores
                // repeat deliveries once its rows exist.
                runWhenBound(v -> showPassportContent(infoPagesItem, v));
            }

            @Override
            public void onError(final Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        }, null);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        analytics.sendScreenViewEvent("PassportControl");

        loadPassportContent();
    }

    @Override
    protected void onBind() {
        super.onBind();

        // Runs the same two steps as onFirstBind, on this hook as well.
        analytics.sendScreenViewEvent("PassportControl");

        loadPassportContent();
    }

    public void setOnLinkRetailerClickListener(final Observable<String> observable) {
        observable.subscribe(s -> onRetailerLinkClick(s));
    }

    public void setOnLinkUrlClickListener(final Observable<String> observable) {
        // Each emitted string is a link URL handed to onLinkUrlClick, which asks the view to open
        // it.
        observable.subscribe(s -> onLinkUrlClick(s));
    }

}
