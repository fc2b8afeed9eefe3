/*
 * Loads the where-to-park page and reacts to its link clicks. Both onFirstBind and onBind log a
 * screen view and run GetWhereToParkUseCase with a fresh observer. Each emitted page is passed
 * through runWhenBound to the view's showContent, and errors are only logged. The fragment hands
 * in click streams, which are subscribed here: URL clicks open the link on the view, and retailer
 * clicks show a fixed message.
 */
package com.torvezo.airport.view.infopages.wheretopark;

import com.torvezo.airport.logic.usecase.infopages.GetWhereToParkUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class WhereToParkPresenter extends BasePresenter<WhereToParkView> {

    /**
     * Set by WhereToParkPresenter_ in its constructor, before any bind.
     */
    GetWhereToParkUseCase useCase;

    AnalyticsManager analyticsManager;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("WhereToPark");
        // A new observer is used for each run because a DisposableObserver can be subscribed only
        // once.
        useCase.execute(new WhereToParkObserver(), null);
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("WhereToPark");
        useCase.execute(new WhereToParkObserver(), null);
    }

    public void setOnLinkRetailerClickListener(Observable<String> clickObservable){
        // The handlers declare throws Exception, which the RxJava Consumer lambda allows. Each
        // emitted string is handled as it arrives.
        clickObservable.subscribe(s -> {
            onRetailerLinkClicked(s);
        });
    }

    public void setOnLinkUrlClickListener(Observable<String> clickObservable){
        clickObservable.subscribe(s -> {
            onUrlLinkClicked(s);
        });
    }

    private void notifyContent(List<InfoPageContentItem> content) {
        runWhenBound(view -> showContentOnView(content, view));
    }

    private static void showContentOnView(List<InfoPageContentItem> content, WhereToParkView view) {
        view.showContent(content);
    }

    private void onRetailerLinkClicked(String link) throws Exception {
        runWhenBound(view -> showPointerMessage(view));
    }

    private static void showPointerMessage(WhereToParkView view) {
        view.showMessage("Pointr, click on pointer link");
    }

    private void onUrlLinkClicked(String link) throws Exception {
        runWhenBound(view -> showUrlOnView(link, view));
    }

    private static void showUrlOnView(String link, WhereToParkView view) {
        view.openLinkUrl(link);
    }

    private void logError(Throwable throwable) {
        // The failure is logged under the message getWhereToParkError; the view is not told and
        // the load is not retried.
        Timber.e(ExceptionHelper.wrapOrThrow(throwable), "getWhereToParkError");
    }

    private class WhereToParkObserver extends DisposableObserver<InfoPagesItem> {

        @Override
        public void onNext(InfoPagesItem value) {
            notifyContent(value.getContent());
        }

        @Override
        public void onError(Throwable e) {
            logError(e);
        }

        @Override
        public void onComplete() {

        }
    }
}
