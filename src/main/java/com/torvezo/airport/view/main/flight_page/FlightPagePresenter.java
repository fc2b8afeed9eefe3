/*
 * Drives the flight detail page for one MainPageItem, keeping an arrivals model for ARRIVAL_FLIGHT
 * items and a departures model for the other types, and pushing that model's item list to the view
 * on every change. setMainPageItem either re-renders the same flight or resets the model and
 * starts the flight stream, and GetFlightByIdDisposableObserver applies each delivered flight. On
 * the first delivery that finds the mapper not yet updated, it also requests offers for the
 * flight's terminal. Login status from a one-shot check and from a change stream is copied onto
 * whichever model exists. Info pages supply the terminal map links, and most click handlers log an
 * analytics event and hand a view action to runWhenBound. Most methods read mainPageItem's type,
 * so an item must be set before they run.
 */
package com.torvezo.airport.view.main.flight_page;

import android.text.TextUtils;

import com.torvezo.airport.logic.usecase.GetBookParkingIconLink;
import com.torvezo.airport.logic.usecase.GetFlightByIDUsecase;
import com.torvezo.airport.logic.usecase.GetFlightWithUpdatesById;
import com.torvezo.airport.logic.usecase.GetOffersModelUseCase;
import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.manager.FlightStatusTextProvider;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase;
import com.torvezo.airport.newimpl.domain.usecase.user.ListenForUserLogInChangeUseCase;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.main.MainPageItem;
import com.torvezo.airport.view.main.flight_page.destination.Destination;
import com.torvezo.airport.view.main.model.ArrivalsModel;
import com.torvezo.airport.view.main.model.ArrivalsModelMapper;
import com.torvezo.airport.view.main.model.DepartureModelMapper;
import com.torvezo.airport.view.main.model.DeparturesModel;
import com.torvezo.airport.view.main.model.EatShopRelaxTextModel;
import com.torvezo.airport.view.main.model.GetMeToIconTextModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferParentModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class FlightPagePresenter extends BasePresenter<FlightPageViewI> {

    /**
     * Every collaborator field from here to getInTheAirportUseCase is package-visible and is
     * assigned by FlightPagePresenter_ in its injectDependencies.
     */
    AnalyticsManager analyticsManager;

    IsUserLoggedInUseCase isUserLoggedInUseCase;

    ListenForUserLogInChangeUseCase listenForUserLogInChangeUseCase;

    DeviceManager deviceManager;

    DepartureModelMapper departureModelMapper;

    ArrivalsModelMapper arrivalsModelMapper;

    GetFlightWithUpdatesById getFlightWithUpdatesById;

    GetFlightByIDUsecase getFlightByIdUsecase;

    FlightStatusTextProvider flightStatusTextProvider;

    GetBookParkingIconLink getBookParkingIconLink;

    GetOffersModelUseCase getOffersModelUseCase;

    GetInTheAirportUseCase getInTheAirportUseCase;

    /**
     * The flight being shown. Its type picks, everywhere in this class, whether arrivalsModel or
     * departuresModel is read and written.
     */
    private MainPageItem mainPageItem;

    /**
     * Only the model matching the current item's type is recreated in loadFlightData. The other
     * may still be null or may hold an earlier item's data.
     */
    private DeparturesModel departuresModel;
    private ArrivalsModel arrivalsModel;

    /**
     * Filled by GetInTheAirportInfoPagesObserver. While it is null, map clicks open nothing.
     */
    private InfoPagesItem infoPagesItem;

    /**
     * Last known login status. It is kept so that the default model created in loadFlightData
     * starts with it.
     */
    private boolean loggedIn;


    private void checkUserLoggedIn() {
        Timber.i("Check if user logged in");
        // The subscription goes into the inherited disposables together with the login change
        // stream.
        disposables.add(
                isUserLoggedInUseCase.
                        isLoggedIn().
                        subscribe(this::onLoginStatusReceived, this::onLoginCheckError)
        );
    }

    /**
     * Failures are only logged, so loggedIn keeps its previous value, which is false before any
     * status arrives.
     */
    private void onLoginCheckError(Throwable ignored) {
        Timber.d(ignored);
    }

    /**
     * Shared by the one-shot check and the change stream. The null checks cover statuses that
     * arrive before loadFlightData has created a model. The re-render reads mainPageItem, so an
     * item must already be set.
     */
    private void onLoginStatusReceived(boolean loggedIn) {
        Timber.i("Check if user logged in success with value: " + loggedIn);
        this.loggedIn = loggedIn;
        if(arrivalsModel != null)
            arrivalsModel.setLoggedIn(loggedIn);
        if(departuresModel != null)
            departuresModel.setLoggedIn(loggedIn);
        updateView();
    }

    public void getOffersSelected()
    {
        Timber.i("Get offers selected");
        runWhenBound(FlightPagePresenter::showOffersView);
    }

    private static void showOffersView(FlightPageViewI v) {
        v.showOffers();
    }


    public void onTermsClicked(OfferChildModel offer)
    {
        analyticsManager.sendItemSelectEvent("departure/onTermsClick");
        view.showTerms(offer);
    }

    /**
     * Any terminal other than "north", including "south", opens the south map. A null terminal
     * also opens the south map.
     */
    public void onMapClicked() {

        Viewing<FlightPageViewI> viewing;
        if ("north".equals(getActualTerminal())) {
            viewing = v -> showNorthMap(v);

        } else {
            viewing = v -> showSouthMap(v);
        }
        runWhenBound(viewing);

    }

    /**
     * Opens the north map PDF with code 1 after replacing the ###APPID### placeholder with the
     * device's unique id. For example, a URL ending in "?id=###APPID###" gets the id in place of
     * the placeholder. If the info pages, the links or the north map entry are missing, nothing
     * opens.
     */
    private void showNorthMap(FlightPageViewI v) {

        if (infoPagesItem != null
                && infoPagesItem.getLinks() != null
                && infoPagesItem.getLinks().getNorthMap() != null) {
            v.openPdf(1, infoPagesItem.getLinks().getNorthMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        }
    }

    /**
     * Same as showNorthMap, but uses the south map link and code 2.
     */
    private void showSouthMap(FlightPageViewI v) {
        if (infoPagesItem != null
                && infoPagesItem.getLinks() != null
                && infoPagesItem.getLinks().getSouthMap() != null) {
            v.openPdf(2, infoPagesItem.getLinks().getSouthMap().getUrl().replace("###APPID###", deviceManager.getDeviceUniqueID()));
        }
    }

    public void onWhereToParkClicked()
    {
        analyticsManager.sendItemSelectEvent("arrivals/openWhereToPark");
        runWhenBound(FlightPageViewI::openWhereToPark);
    }

    public void onBaggageSecurityClicked()
    {
        analyticsManager.sendItemSelectEvent("departure/showBaggageSecurity");
        runWhenBound(this::showBaggageSecurity);
    }

    public void onPremiumSecurityClicked()
    {
        analyticsManager.sendItemSelectEvent("departure/showPremiumSecurity");
        runWhenBound(this::showPremiumSecurity);
    }

    private void showBaggageSecurity(FlightPageViewI v)
    {
        view.showBaggageSecurity();
    }

    private void showPremiumSecurity(FlightPageViewI v)
    {
        view.showPremiumSecurity();
    }

    public void onMoreClicked()
    {
        analyticsManager.sendItemSelectEvent("departure/onClickMore");
        // Terminal and area type are read at click time, so the deferred view call gets the values
        // that were current when the user clicked.
        final String terminal = getActualTerminal();
        final String areaType = getOffersAreaType();
        runWhenBound(v -> showDepartureOptions(terminal, areaType, v));
    }

    public void onBookPassportClicked()
    {
        analyticsManager.sendItemSelectEvent("arrivals/openBookPassport");
        runWhenBound(FlightPageViewI::openBookPassport);
    }

    public void onBookPremiumPassportClicked()
    {
        analyticsManager.sendItemSelectEvent("arrivals/openBookPremiumPassport");
        // Reads arrivalsModel's scheduled time, so this needs an arrival item to be loaded. When
        // isLessThanFourHoursAway returns true, the booking opens; otherwise the unavailable
        // message is shown.
        runWhenBound(TorvezoDateUtils.isLessThanFourHoursAway(arrivalsModel.getFlightScheduledDateTime())
                ? FlightPageViewI::openBookPremiumPassport
                : FlightPageViewI::showPremiumPassportUnavailable);
    }

    /**
     * Refetches info pages, offers for the current terminal (only if one is known) and a single
     * flight lookup through GetFlightByIDUsecase, which reports to the same observer as the update
     * stream.
     */
    public void onRefreshClicked()
    {
        analyticsManager.sendItemSelectEvent("arrivals/onRefreshClick");
        getInfoPages();
        getOffersBasedOnFlightTerminal();
        getFlightDetailsFromApi();
    }

    public void onBookParkingClicked()
    {
        analyticsManager.sendItemSelectEvent("arrivals/onBookParkingClicked");
        // The link arrives asynchronously, and BookParkingLinkDisposableObserver opens it.
        getBookParkingIconLink.execute(new BookParkingLinkDisposableObserver(), null);
    }

    public void onParkingIconClicked() {
        analyticsManager.sendItemSelectEvent("arrivals/onParkingIconClicked");
        runWhenBound(FlightPageViewI::setParkingIconClickListenerWithDialog);
    }



    public void onDestinationSelected(Destination d) {
        d.getDestinationType();
    }

    public void onEatShopRelaxClicked(EatShopRelaxTextModel model) {
        // A null URL opens nothing, while an empty string is still passed on.
        runWhenBound(v -> openEatShopUrl(model, v));
    }

    /**
     * Position 0 maps to tab 0 and position 1 to tab 1; any other position, for example 2, falls
     * back to tab 0. The tab is written to arrivalsModel whatever the item type, so arrivalsModel
     * must exist.
     */
    public void onSubsectionSelected(int position) {
        int tabPosition;
        if (position == 0) {
            tabPosition = 0;
        } else {
            if (position == 1) {
                tabPosition = 1;
            } else {
                tabPosition = 0;
            }
        }
        arrivalsModel.setCurrentSubsectionType(tabPosition);
        updateView();
    }

    public void onShowFlightInfo() {
        runWhenBound(FlightPageViewI::showFlightInfo);
    }

    public void onOffersTypeSelected(final int position) {
        // Only items of type 3 react. For any other type the selection is ignored and nothing
        // re-renders.
        if (mainPageItem.getType() != 3) {
            return;
        }

        int tabPosition;
        // Position 0 selects type 0, which getOffersAreaType reports as "before". Any other
        // position selects type 1, which it reports as "after".
        if (position == 0) {
            tabPosition = 0;
        } else {
            tabPosition = 1;
        }

        departuresModel.setSelctedOffersType(tabPosition);
        updateView();
    }

    public void onGetMeToClicked(GetMeToIconTextModel getMeToIconTextModel) {
        runWhenBound(v -> openGetMeToUrl(getMeToIconTextModel, v));
    }

    public void onRedeemClicked(OfferChildModel offer) {
        analyticsManager.sendItemSelectEvent("arrivals/onRedeemClick");
        Viewing<FlightPageViewI> viewing = null;
        // An offer with only a barcode shows the barcode, and one with only a redeem link shows
        // the link. When both or neither are set, nothing is shown, although the analytics event
        // has already been sent.
        if (!TextUtils.isEmpty(offer.getBarcode()) && TextUtils.isEmpty(offer.getRedeemLink())) {
            viewing = v -> showOfferBarcode(offer, v);
        } else if (TextUtils.isEmpty(offer.getBarcode()) && !TextUtils.isEmpty(offer.getRedeemLink())) {
            viewing = v -> showOfferRedeemLink(offer, v);
        }
        if (viewing != null) {
            runWhenBound(viewing);
        }
    }

    private static void openEatShopUrl(EatShopRelaxTextModel model, FlightPageViewI v) {
        if (model.getUrlToOpen() != null) {
            v.openLinkUrl(model.getUrlToOpen());
        }
    }

    private static void openGetMeToUrl(GetMeToIconTextModel model, FlightPageViewI v) {
        if (model.getUrlToOpen() != null) {
            v.openLinkUrl(model.getUrlToOpen());
        }
    }

    private static void showDepartureOptions(final String terminal, final String area, FlightPageViewI v) {
        v.showDepartureMore(terminal, area);
    }

    private static void showOfferBarcode(final OfferChildModel offer, FlightPageViewI v) {
        v.showOfferBarcode(offer);
    }

    private static void showOfferRedeemLink(final OfferChildModel offer, FlightPageViewI v) {
        v.showOfferRedeemLink(offer);
    }

    private void showArrivalsItems(final FlightPageViewI v) {
        List<BaseMainPageItem> models = arrivalsModel.getBasePageItemList();
        v.showItems(models);
    }

    private void showDepartureItems(final FlightPageViewI v) {
        List<BaseMainPageItem> models = departuresModel.getBasePageItemList();
        v.showItems(models);
    }

    /**
     * Uses the same handlers as checkUserLoggedIn, so status changes reach the models and the view
     * along the same path.
     */
    private void subscribeLoginChanges() {
        disposables.add(
                listenForUserLogInChangeUseCase
                        .observeLogInChange()
                        .subscribe(this::onLoginStatusReceived, this::onLoginCheckError)
        );
    }

    /**
     * Returns the terminal of whichever model matches the item type. The result can be null, which
     * getOffersBasedOnFlightTerminal checks for.
     */
    private String getActualTerminal()
    {
        String result;
        if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
            result = arrivalsModel.getTerminal();
        } else {
            result = departuresModel.getTerminal();
        }

        return result;
    }
    private void getFlightDetailsFromApi()
    {
        // The use case is disposed before each execute, the same pattern loadFlightData follows
        // for getFlightWithUpdatesById. Both feed GetFlightByIdDisposableObserver.
        getFlightByIdUsecase.dispose();
        getFlightByIdUsecase.execute(new GetFlightByIdDisposableObserver(), GetFlightByIDUsecase.Params.create(mainPageItem.getFlightId()));
    }

    private void getInfoPages() {
        getInTheAirportUseCase.execute(new GetInTheAirportInfoPagesObserver(), null);
    }

    /**
     * For example, moving from flight A to flight A only re-renders, while moving from A to B, or
     * setting the first item, reloads. The new item's flight id must be non-null, because equals
     * is called on it.
     */
    public void setMainPageItem(MainPageItem mainPageItem) {
        Timber.i("checkForFlightUpdates: " + mainPageItem);

        final boolean shouldUpdate;
        final MainPageItem oldItem = this.mainPageItem;
        // Assigned before loadFlightData runs, since loading reads this field's type and flight
        // id.
        this.mainPageItem = mainPageItem;

        if (oldItem == null) {
            shouldUpdate = false;
        } else {
            shouldUpdate = mainPageItem.getFlightId().equals(oldItem.getFlightId());
        }

        if (shouldUpdate) {
            updateView();
        } else {
            loadFlightData();
        }
    }

    protected void loadOffers(final String terminal) {
        // Arrival flights ask for the "before" area. Departures pass a null type, and the third
        // parameter is always null.
        final String type = mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT ? "before" : null;
        getOffersModelUseCase.execute(new GetOffersObserver(), GetOffersModelUseCase.Params.create(terminal, type, null));
    }

    private String getOffersAreaType() {
        if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
            return "before";
        }

        // Type 0 gives "before" and any other value gives "after", matching the tab mapping in
        // onOffersTypeSelected.
        int type = departuresModel.getSelctedOffersType();
        return type == 0 ? "before" : "after";
    }

    private boolean isFlightPreviouslyUpdated() {
        if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
            return arrivalsModelMapper.isFlightUpdated();
        } else {
            return departureModelMapper.isFlightUpdated();
        }
    }

    /**
     * The matching model is reset to the mapper's default, carrying the current login flag, before
     * the stream starts. Nothing is rendered here; the first flight delivery calls updateView.
     */
    private void loadFlightData() {

        if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
            arrivalsModel = arrivalsModelMapper.getDefault();
            arrivalsModel.setLoggedIn(loggedIn);
        } else {
            departuresModel = departureModelMapper.getDefault();
            departuresModel.setLoggedIn(loggedIn);
        }

        getFlightWithUpdatesById.dispose();
        getFlightWithUpdatesById.execute(new GetFlightByIdDisposableObserver(), GetFlightWithUpdatesById.Params.create(mainPageItem.getFlightId()));
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        // Loads info pages, runs the one-shot login check and then subscribes to login changes.
        getInfoPages();
        checkUserLoggedIn();
        subscribeLoginChanges();
    }

    @Override
    protected void onBind() {
        super.onBind();
    }

    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();
        // After the parent's cleanup, every use case this class executes is disposed.
        getInTheAirportUseCase.dispose();
        getBookParkingIconLink.dispose();
        getFlightWithUpdatesById.dispose();
        getOffersModelUseCase.dispose();
        getFlightByIdUsecase.dispose();
    }

    private void updateView() {

        Viewing<FlightPageViewI> viewing;
        if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
            viewing = this::showArrivalsItems;
        } else {
            viewing = this::showDepartureItems;
        }
        runWhenBound(viewing);

    }

    protected void getOffersBasedOnFlightTerminal() {
        final String terminal = getActualTerminal();
        if (terminal != null) {
            loadOffers(terminal);
        }
    }

    /**
     * Keeps only the latest info pages. On an error the previous value stays in place.
     */
    private class GetInTheAirportInfoPagesObserver extends DisposableObserver<InfoPagesItem> {
        @Override
        public void onNext(InfoPagesItem infoPagesItem) {
            FlightPagePresenter.this.infoPagesItem = infoPagesItem;
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error in: GetInTheAirportInfoPagesObserver");
        }

        @Override
        public void onComplete() {

        }
    }

    private class GetFlightByIdDisposableObserver extends DisposableObserver<MyFlightModel> {
        @Override
        public void onNext(MyFlightModel myFlightModel) {
            // The flag is read before applyFlight so it reflects the mapper's state before this
            // delivery. Offers are requested only when it was false. The current model object is
            // passed to applyFlight and kept as is.
            final boolean updated = isFlightPreviouslyUpdated();
            if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
                arrivalsModelMapper.applyFlight(arrivalsModel, myFlightModel);
            } else {
                departureModelMapper.applyFlight(departuresModel, myFlightModel);
            }

            if (!updated) {
                getOffersBasedOnFlightTerminal();
            }

            updateView();
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "error in prepareFlighPageData: ");
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Unlike applyFlight, applyOffers returns the model that replaces the field. An error takes
     * the same path with an empty offers list and still re-renders.
     */
    private class GetOffersObserver extends DisposableObserver<List<OfferParentModel>> {

        @Override
        public void onNext(List<OfferParentModel> offers) {
            if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
                arrivalsModel = arrivalsModelMapper.applyOffers(arrivalsModel, offers);
            } else {
                departuresModel = departureModelMapper.applyOffers(departuresModel, offers);
            }
            updateView();
        }

        @Override
        public void onError(Throwable e) {
            Timber.w("GetOffersObserver error");
            if (mainPageItem.getType() == MainPageItem.ARRIVAL_FLIGHT) {
                arrivalsModel = arrivalsModelMapper.applyOffers(arrivalsModel, Collections.<OfferParentModel>emptyList());
            } else {
                departuresModel = departureModelMapper.applyOffers(departuresModel, Collections.<OfferParentModel>emptyList());
            }
            updateView();
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Opens the URL of the delivered content item through runWhenBound. Errors are only logged.
     */
    private class BookParkingLinkDisposableObserver extends DisposableObserver<InfoPageContentItem> {
        @Override
        public void onNext(InfoPageContentItem infoPageContentItem) {
            runWhenBound(v -> showParkingUrl(infoPageContentItem, v));
        }

        @Override
        public void onComplete() {

        }

        private void showParkingUrl(InfoPageContentItem infoPageContentItem, FlightPageViewI v) {
            v.openBookParking(infoPageContentItem.getUrl());
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "onBookParkingClicked");
        }
    }
}
