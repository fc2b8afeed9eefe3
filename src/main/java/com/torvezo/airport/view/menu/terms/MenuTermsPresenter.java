/*
 * Loads the terms and conditions content once, sends it to the bound view, and turns link clicks
 * from the view into actions. On the first bind it runs the use case. Each emitted item's content
 * list is cached in infoPages and rendered through runWhenBound. Later binds resend the cached
 * list if one has arrived. URL clicks become ACTION_VIEW intents that are handed back to the view
 * to open, and retailer clicks only produce a fixed message.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.torvezo.airport.logic.usecase.infopages.GetTermsAndConditionsUseCase;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class MenuTermsPresenter extends BasePresenter<MenuTermsViewInterface> {

    GetTermsAndConditionsUseCase getTermsUseCase;

    Context context;

    /**
     * Null until the use case emits. Once it is non-null, a bind renders at once.
     */
    private List<InfoPageContentItem> infoPages;

    public void setOnLinkRetailerClickListener(Observable<String> stringObservable) {
        // Every emission shows the same fixed message, whatever path it carries.
        stringObservable.subscribe(this::onLinkRetailerClicked);
    }

    public void setOnLinkUrlClickListener(Observable<String> stringObservable) {
        stringObservable.map(this::createViewIntent).subscribe(this::onLinkUrlClicked);
    }

    @Override
    protected void onFirstBind() {
        loadContent();
    }

    @Override
    protected void onBind() {
        notifyContentIfLoaded();
    }

    private void notifyContentIfLoaded() {
        // Skips rendering when a bind comes before the load finishes. onContentLoaded calls this
        // again once data arrives.
        if (infoPages != null) {
            runWhenBound(this::renderContent);
        }
    }

    private void onContentLoaded(List<InfoPageContentItem> data) {
        infoPages = data;
        notifyContentIfLoaded();
    }

    private void renderContent(MenuTermsViewInterface view) {
        view.showContent(infoPages);
    }

    private void loadContent() {
        // Each emission replaces the cached list and renders again, so a second emission redraws
        // the screen.
        getTermsUseCase.execute(new DisposableObserver<InfoPagesItem>() {
            @Override
            public void onNext(InfoPagesItem appConstants) {
                onContentLoaded(appConstants.getContent());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, null);
    }

    private void onLinkUrlClicked(Intent intent) throws Exception {
        runWhenBound(view -> openIntent(intent, view));
    }

    private Intent createViewIntent(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK makes the viewing activity start in its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return i;
    }

    private static void openIntent(Intent intent, MenuTermsViewInterface view) {
        view.openIntent(intent);
    }

    private void onLinkRetailerClicked(String path) throws Exception {
        runWhenBound(MenuTermsPresenter::notifyLinkClicked);
    }

    private static void notifyLinkClicked(MenuTermsViewInterface view) {
        view.showMessage("Link, click on link");
    }
}
