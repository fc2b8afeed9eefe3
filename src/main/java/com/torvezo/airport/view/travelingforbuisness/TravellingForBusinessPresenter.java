package com.torvezo.airport.view.travelingforbuisness;

import com.torvezo.airport.logic.helpers.NavigationButtonHelper;
import com.torvezo.airport.logic.usecase.infopages.GetTravellingForBusinessUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

/**
 * TravellingForBusiness screen presenter
 */
public class TravellingForBusinessPresenter extends BasePresenter<TravellingForBusinessView> {

    AnalyticsManager analyticsManager;

    GetTravellingForBusinessUseCase getTravellingForBusinessUseCase;
    /**
     * Logs error when wrong result came
     * @param throwable
     */
    private void logError(Throwable throwable) {
        // Only the message is logged, and a throwable without a message logs "null"; the user sees
        // no error.
        Timber.e("getTravellingForBusinessError: %s", throwable.getMessage());
    }

    /**
     * Runs {@link #renderContent(List, TravellingForBusinessView)} when view is bound
     *
     * @param items
     */
    private void showContent(List<InfoPageContentItem> items) {
        // When no view is bound, the items are shown through runWhenBound rather than being lost.
        runWhenBound(view -> TravellingForBusinessPresenter.renderContent(items, view));
    }

    /**
     * Passes the content items to the view
     * @param items
     */
    private static void renderContent(List items, TravellingForBusinessView view) {
        view.showInfoPages(items);
    }

    /**
     * Runs {@link #notifyPointrClick(TravellingForBusinessView)} when view is bound
     *
     * @param linkUrl
     */
    private void openRetailerLink(String linkUrl) throws Exception {
        runWhenBound(view -> TravellingForBusinessPresenter.notifyPointrClick(view));
    }

    /**
     * Shows notification pointer link click
     * @param view
     */
    private static void notifyPointrClick(TravellingForBusinessView view) {
        view.showMessage("Pointr, click on pointer link");
    }

    /**
     * Runs {@link #openUrl(String, TravellingForBusinessView)} when view is bound
     *
     * @param linkUrl
     */
    private void openLink(String linkUrl) throws Exception {
        runWhenBound(view -> TravellingForBusinessPresenter.openUrl(linkUrl, view));
    }

    /**
     * Opens corresponding URL
     * @param url
     * @param view
     */
    private static void openUrl(String url, TravellingForBusinessView view) {
        view.openLinkUrl(url);
    }

    /**
     * Runs {@link #navigateTo(BaseFragment, TravellingForBusinessView)} when view is bound
     *
     * @param fragment
     */
    private void openNavigation(BaseFragment fragment) throws Exception {
        runWhenBound(view -> TravellingForBusinessPresenter.navigateTo(fragment, view));
    }

    /**
     * Opens corresponding fragment
     * @param fragment
     * @param view
     */
    private static void navigateTo(BaseFragment fragment, TravellingForBusinessView view) {
        view.navigateToFragment(fragment);
    }

    /**
     * Sends the screen view event and loads the content
     */
    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("TravellingForBusiness");
        // The second argument to execute is null because this use case takes no parameters here.
        getTravellingForBusinessUseCase.execute(new GetTravellingForBusinessObserver(), null);
    }

    /**
     * Sends the screen view event and loads the content
     */
    @Override
    protected void onBind() {
        // onBind sends a screen view event and reloads the content on each bind, in the same way
        // as onFirstBind.
        super.onBind();
        analyticsManager.sendScreenViewEvent("TravellingForBusiness");
        getTravellingForBusinessUseCase.execute(new GetTravellingForBusinessObserver(), null);

    }

    /**
     * Subscribes to retailer link clicks
     *
     * @param clicked
     */
    public void setOnLinkRetailerClickListener(Observable<String> clicked) {
        // The subscription is not kept or disposed, so it lasts as long as the click stream emits.
        clicked.subscribe(linkUrl -> this.openRetailerLink(linkUrl));
    }

    /**
     * Subscribes to link clicks
     *
     * @param clicked
     */
    public void setOnLinkUrlClickListener(Observable<String> clicked) {
        clicked.subscribe(linkUrl -> this.openLink(linkUrl));
    }
    /**
     * Subscribes to navigation link clicks
     *
     * @param clicked
     */
    public void setOnNavigationUrlClickListener(Observable<String> clicked) {
        // The helper maps each clicked URL to a fragment before navigation is done on the bound
        // view.
        clicked.map(NavigationButtonHelper::getFragment)
                .subscribe(f -> this.openNavigation(f));
    }

    /**
     * Executes when Travelling For Business result came
     */
    private class GetTravellingForBusinessObserver extends DisposableObserver<InfoPagesItem> {
        @Override
        public void onNext(InfoPagesItem items) {
            // Content is pushed to the view on each emission, so repeated emissions add their
            // items again.
            showContent(items.getContent());
        }

        @Override
        public void onComplete() {

        }

        /**
         * Errors are only logged, so the screen stays empty when loading fails.
         */
        @Override
        public void onError(Throwable e) {
            logError(e);
        }
    }
}
