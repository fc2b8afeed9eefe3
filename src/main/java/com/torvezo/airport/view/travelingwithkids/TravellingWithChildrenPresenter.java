/*
 * Loads the travelling-with-kids info pages and routes link clicks for its view. Each bind sends a
 * screen-view event and runs the use case, whose observer passes the page content to runWhenBound
 * for showInfoPages. URL click streams from the view are subscribed into disposables and forwarded
 * to openLinkUrl, while retailer clicks are only logged. disposeSubscriptions also disposes the
 * use case.
 */
package com.torvezo.airport.view.travelingwithkids;

import com.torvezo.airport.logic.usecase.infopages.GetTravellingWithKidsUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.torvezo.airport.view.base.presenter.Viewing;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class TravellingWithChildrenPresenter extends BasePresenter<TravellingWithChildrenView> {

    GetTravellingWithKidsUseCase useCase;

    AnalyticsManager analyticsManager;

    /**
     * Receives each loaded info page item. Errors are logged, and completion needs no action.
     */
    private class GetTravellingWithChildrenObserver extends DisposableObserver<InfoPagesItem> {

        @Override
        public void onNext(InfoPagesItem infoPages) {
            notifyInfoPages(infoPages.getContent());
        }

        @Override
        public void onComplete() {}

        @Override
        public void onError(Throwable e) {
            logError(e);
        }
    }

    private void logError(Throwable e) {
        Timber.e(e, "getTravellingForBusinessError: ");
    }

    private void notifyInfoPages(final List<InfoPageContentItem> infoPages) {
        runWhenBound(TravellingWithChildrenPresenter.displayInfoPages(infoPages));
    }

    /**
     * Static, so the view action captures only the list and holds no reference to this presenter.
     */
    private static Viewing<TravellingWithChildrenView> displayInfoPages(final List<InfoPageContentItem> infoPages) {
        return new Viewing<TravellingWithChildrenView>() {
            @Override
            public void onViewAvailable(TravellingWithChildrenView view) {
                view.showInfoPages(infoPages);
            }
        };
    }

    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();

        // The use case is disposed in addition to the subscriptions held in disposables.
        useCase.dispose();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("TravellingWithChildren");

        // Starts a load with a fresh observer and a null parameter.
        useCase.execute(new GetTravellingWithChildrenObserver(), null);
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("TravellingWithChildren");

        useCase.execute(new GetTravellingWithChildrenObserver(), null);
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    public void setOnLinkRetailerClickListener(Observable<String> event) {
        // Each subscription is kept in disposables so it can be disposed with the rest. Every call
        // adds one more subscription.
        disposables.add(event
                .subscribe(reportUnsupportedRetailerLink()));
    }

    private static Consumer<String> reportUnsupportedRetailerLink() {
        return new Consumer<String>() {
            @Override
            public void accept(String link) throws Exception {
                // Logs at debug level with an exception object, so the unsupported link shows with
                // a stack trace. The click has no other effect.
                Timber.d(new IllegalStateException("retailer link are not supported"));
            }
        };
    }

    public void setOnLinkUrlClickListener(Observable<String> event) {
        disposables.add(event
                .subscribe(dispatchLinkUrl()));
    }

    private Consumer<String> dispatchLinkUrl() {
        return new Consumer<String>() {
            @Override
            public void accept(final String link) throws Exception {
                // The link is wrapped in a view action and handed to runWhenBound, rather than
                // being passed to the view directly.
                runWhenBound(openLink(link));
            }
        };
    }

    private static Viewing<TravellingWithChildrenView> openLink(final String link) {
        return new Viewing<TravellingWithChildrenView>() {
            @Override
            public void onViewAvailable(TravellingWithChildrenView view) {
                view.openLinkUrl(link);
            }
        };
    }
}
