/*
 * Drives the in-airport screen: it loads info-page links and offers through use cases, tracks the
 * user's login state and pushes the results to an InAirportView. Both onFirstBind and onBind send
 * a screen event, ask the view to refresh, fetch info pages, rebuild the offers view model, set
 * the label and fetch offers. Only onFirstBind also runs a one-time login check and subscribes to
 * login changes. Offers from GetOffersObserver are trimmed and framed by buildOfferList and get a
 * header while the user is logged out. A later login result reshapes that same list and shows it
 * again, and click handlers log an analytics event before acting on the view through runWhenBound.
 */
package com.torvezo.airport.view.inairport;

import android.text.TextUtils;

import com.torvezo.airport.logic.usecase.GetOffersModelUseCase;
import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ListenForUserLogInChangeUseCase;
import com.torvezo.airport.view.base.BaseApplication;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferEmptyModel;
import com.torvezo.airport.view.offers.model.OfferHeaderModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;
import com.torvezo.airport.view.offers.model.OfferParentMoreModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class InAirportPresenter
    extends BasePresenter<InAirportView>
{

    /**
     * Last reported login value; it starts false, so offers get a header until a check says
     * otherwise.
     */
    private boolean userLoggedIn;
    /**
     * List shown in the view; it stays null until the first offers response, which
     * onLogInCheckResult checks before reshaping it.
     */
    private List<OfferBaseParentModel> offers;
    /**
     * Latest info-pages response; it stays null until the first onNext, so link clicks before then
     * do nothing.
     */
    private InfoPagesItem infoPages;
    /**
     * Recreated on every bind; onLogInCheckResult shows offers again only once both this and
     * offers exist.
     */
    private OffersViewModel offersViewModel;
    GetOffersModelUseCase offersUseCase;
    AnalyticsManager analyticsManager;
    IsUserLoggedInUseCase isUserLoggedInUseCase;
    GetInTheAirportUseCase infoPagesUseCase;
    ListenForUserLogInChangeUseCase userLogInChangeUseCase;
    DeviceManager deviceManager;

    public InAirportPresenter() {
        userLoggedIn = false;
    }

    private void onLogInCheckError(Throwable error) {
        Timber.d(error);
    }

    private void onLogInCheckResult(boolean result) {
        Timber.i((new StringBuilder()).append("Check if user logged in success with value: ").append(result).toString());
        userLoggedIn = result;
        // A login result can arrive before offers load; then only the flag is stored and
        // onOffersLoaded uses it later. Otherwise the header is updated in place and the list is
        // shown again.
        if (offers != null && offersViewModel != null) {
            updateOffersHeader();
            final boolean loggedIn = result;
            runWhenBound(view -> showOffersWithLogIn(loggedIn, view));
        }
    }

    private void showOffersWithLogIn(boolean loggedIn, InAirportView view) {
        view.showOffers(offers, offersViewModel, loggedIn, "More");
    }

    private static void showOffersSelected(InAirportView view) {
        view.scrollToOffers();
    }

    private void openAirportMap(InAirportView view) {
        // Each link is optional; a missing response, links object or entry makes the click do
        // nothing, and the same rule holds for the other open methods.
        if (infoPages != null && infoPages.getLinks() != null && infoPages.getLinks().getOpenMap() != null) {
            // The map URL carries a placeholder for the device id
            view.openLinkUrl(infoPages.getLinks().getOpenMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        }
    }

    private void openFacilities(InAirportView view) {
        if (infoPages != null && infoPages.getLinks() != null && infoPages.getLinks().getFacilities() != null) {
            view.openLinkUrl(infoPages.getLinks().getFacilities().getUrl());
        }
    }

    private void openFoodAndDrink(InAirportView view) {
        if (infoPages != null && infoPages.getLinks() != null && infoPages.getLinks().getFoodAndDrink() != null) {
            view.openLinkUrl(infoPages.getLinks().getFoodAndDrink().getUrl());
        }
    }

    private static void showRedeemBarcode(OfferChildModel offerModel, InAirportView view) {
        view.showBarcodeRedeem(offerModel);
    }

    private static void showRedeemLink(OfferChildModel offerModel, InAirportView view) {
        view.showRedeemLinkView(offerModel);
    }

    private void openShopping(InAirportView view) {
        if (infoPages != null && infoPages.getLinks() != null && infoPages.getLinks().getShopping() != null) {
            view.openLinkUrl(infoPages.getLinks().getShopping().getUrl());
        }
    }

    private static void showTerms(OfferChildModel offerModel, InAirportView view) {
        view.showTermsView(offerModel);
    }

    private static void applyOffersLabel(InAirportView view) {
        view.setOffersLabel("Offers");
    }

    private static void refreshOffersView(InAirportView view) {
        view.showOffersRefresh();
    }

    private void onOffersListShown(InAirportView view) {
        view.showOffers(offers, offersViewModel, userLoggedIn, "More");
    }

    private static void showOffersSection(InAirportView view) {
        view.showOffersSection();
    }

    private void subscribeToLogInChanges() {
        // Kept in disposables with the one-time check; each emitted value goes through the same
        // handler as that check.
        disposables.add(userLogInChangeUseCase.observeLogInChange().subscribe(
            result -> onLogInCheckResult((boolean) result),
            error -> onLogInCheckError(error)));
    }

    // Logged-out users get a header item in front of the offers
    private void updateOffersHeader() {
        // Example: logged out, [A, B, more] becomes [header, A, B, more], and logging in removes
        // the header again. The instanceof tests stop a second header when this runs after both a
        // load and a login result.
        if (!userLoggedIn && offers.size() > 0 && !(offers.get(0) instanceof OfferHeaderModel)) {
            offers.add(0, new OfferHeaderModel());
        }
        if (userLoggedIn && offers.size() > 0 && (offers.get(0) instanceof OfferHeaderModel)) {
            offers.remove(0);
        }
    }

    // Keeps at most three offers, adds an empty item when none came back and always ends with a "more" item
    private List<OfferBaseParentModel> buildOfferList(List<OfferParentModel> offers) {
        // Example: five offers give [o1, o2, o3, more], an empty list gives [empty, more], and
        // null input gives only [more], because the empty item needs a non-null list.
        List offersList = new ArrayList();
        if (offers != null && offers.size() > 0) {
            for (Iterator iterator = offers.iterator(); iterator.hasNext();) {
                OfferParentModel offer = (OfferParentModel) iterator.next();
                offersList.add(offer);
                // The check comes after the add, so the loop stops right after the third offer.
                if (offersList.size() >= 3) {
                    break;
                }
            }

        }
        if (offers != null && offersList.size() == 0) {
            offersList.add(new OfferEmptyModel(Collections.emptyList()));
        }
        offersList.add(new OfferParentMoreModel(Collections.emptyList()));
        if (offersList.size() > 0) {
            return offersList;
        }
        else {
            return Collections.emptyList();
        }
    }

    private void createOffersViewModel() {
        // Builds a new model on each call and fills it with fixed labels; the get-me-there text is
        // read from the app resources through the application instance.
        offersViewModel = new OffersViewModel();
        offersViewModel.setFilterLabel("All Terminals, all areas, all categories");
        offersViewModel.setTerms("Terms & conditions");
        offersViewModel.setRedeemNow("Redeem now");
        offersViewModel.setGetMeThere(BaseApplication.getInstance().getResources().getString(2131558632));
        offersViewModel.setTerminalLabel(" Terminal");
        offersViewModel.setAreaLabel(" security");
    }

    private void loadOffersView() {
        runWhenBound(view -> refreshOffersView(view));
    }

    private void onOffersLoaded(List<OfferParentModel> offers) {
        // Replaces the previous list outright, so any header added earlier is gone until
        // updateOffersHeader adds one again from the current flag.
        this.offers = buildOfferList(offers);
        updateOffersHeader();
        runWhenBound(view -> onOffersListShown(view));
    }

    private void getInfoPages() {
        // Called with null params; the observer stores a result in infoPages and sends errors to
        // the view.
        infoPagesUseCase.execute(new GetInTheAirportInfoPagesObserver(), null);
    }

    private void getOffers() {
        // The observer routes both results and errors into onOffersLoaded.
        offersUseCase.execute(new GetOffersObserver(), GetOffersModelUseCase.Params.create(null, null, null));
    }

    private void setOffersLabel() {
        runWhenBound(view -> applyOffersLabel(view));
    }

    private void checkUserLoggedIn() {
        Timber.i("Check if user logged in");
        disposables.add(isUserLoggedInUseCase.isLoggedIn().subscribe(
            result -> onLogInCheckResult((boolean) result),
            error -> onLogInCheckError(error)));
    }

    public void onAirportMapClick() {
        analyticsManager.sendItemSelectEvent("inTheAirport/onAirportMapClicked");
        runWhenBound(view -> openAirportMap(view));
    }

    public void onFacilitiesClick() {
        analyticsManager.sendItemSelectEvent("inTheAirport/onFacilitiesClicked");
        runWhenBound(view -> openFacilities(view));
    }

    public void onFoodAndDrinkClick() {
        analyticsManager.sendItemSelectEvent("inTheAirport/onFoodAndDrinkClicked");
        runWhenBound(view -> openFoodAndDrink(view));
    }

    public void onRedeemClick(final OfferChildModel offerModel) {
        analyticsManager.sendItemSelectEvent("inTheAirport/onRedeemClick");
        // Exactly one of barcode and redeem link must be set; when both or neither are set, no
        // redeem view opens, though the analytics event has already been sent.
        if (!TextUtils.isEmpty(offerModel.getBarcode()) && TextUtils.isEmpty(offerModel.getRedeemLink())) {
            runWhenBound(view -> showRedeemBarcode(offerModel, view));
        } else if (TextUtils.isEmpty(offerModel.getBarcode()) && !TextUtils.isEmpty(offerModel.getRedeemLink())) {
            runWhenBound(view -> showRedeemLink(offerModel, view));
        }
    }

    public void onShoppingClick() {
        analyticsManager.sendItemSelectEvent("inTheAirport/onShoppingClicked");
        runWhenBound(view -> openShopping(view));
    }

    public void onTermsClick(final OfferChildModel offerModel) {
        analyticsManager.sendItemSelectEvent("inTheAirport/onTermsClick");
        runWhenBound(view -> showTerms(offerModel, view));
    }

    public void onViewOffersSection() {
        analyticsManager.sendItemSelectEvent("inTheAirport/viewOffersSection");
        runWhenBound(view -> showOffersSection(view));

    }

    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Only the first bind checks login and subscribes to changes; later binds reuse
        // userLoggedIn. createOffersViewModel runs before getOffers, so offers delivered right
        // away still find a view model to show with.
        checkUserLoggedIn();
        subscribeToLogInChanges();
        analyticsManager.sendScreenViewEvent("InTheAirport");
        loadOffersView();
        getInfoPages();
        createOffersViewModel();
        setOffersLabel();
        getOffers();
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Repeats the load steps without the login subscription, so each rebind reloads links and
        // offers and rebuilds the view model.
        analyticsManager.sendScreenViewEvent("InTheAirport");
        loadOffersView();
        getInfoPages();
        createOffersViewModel();
        setOffersLabel();
        getOffers();
        analyticsManager.sendScreenViewEvent("inTheAirport");
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    public void getOffersSelected() {
        Timber.i("Get offers selected");
        runWhenBound(view -> showOffersSelected(view));
    }

    private class GetInTheAirportInfoPagesObserver extends DisposableObserver<InfoPagesItem> {

        /**
         * Passes the throwable's message, which can be null for exceptions created without one.
         */
        private static void showError(Throwable t, InAirportView view) {
            view.showError(t.getMessage());
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(final Throwable t) {
            Timber.e(t, "error in: GetInTheAirportInfoPagesObserver");
            // Only the error reaches the view; infoPages keeps whatever an earlier success stored.
            runWhenBound(view -> showError(t, view));
        }

        @Override
        public void onNext(InfoPagesItem infoPagesResponse) {
            // Each emission overwrites the stored links; nothing is shown until a link is clicked.
            infoPages = infoPagesResponse;
        }

        private GetInTheAirportInfoPagesObserver() {
        }

    }

    private class GetOffersObserver extends DisposableObserver<List<OfferParentModel>> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable t) {
            Timber.e(t, "GetOffersObserver");
            // An error is treated as an empty result, so the view still gets [empty, more] instead
            // of a blank section.
            onOffersLoaded(Collections.emptyList());
        }

        @Override
        public void onNext(List<OfferParentModel> offers) {
            onOffersLoaded(offers);
        }

        public GetOffersObserver() {
        }

    }

}
