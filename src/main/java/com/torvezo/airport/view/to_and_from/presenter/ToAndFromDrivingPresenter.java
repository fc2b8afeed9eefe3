/*
 * Presents the driving and parking page. The first bind creates a ToAndFromModel, fills it with
 * fixed labels and car park names from the provider, requests the driving-time links and shows the
 * model. Later binds only request the links again and show the same model. The links observer
 * stores its result in a shared field that the driving times and drop-off handlers read, so those
 * handlers do nothing until it arrives. The public methods log analytics events and launch map or
 * booking intents, or build CarParkModel lists from the car parks bean.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.content.Intent;
import android.net.Uri;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.MockCarParksBean;
import com.torvezo.airport.logic.usecase.GetBookParkingLink;
import com.torvezo.airport.logic.usecase.GetSeeDrivingTimesLink;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.CarPark;
import com.torvezo.airport.model.CarParkData;
import com.torvezo.airport.model.GeoCoordinates;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesLinks;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.car.CarParksProviderMock;
import com.torvezo.airport.view.to_and_from.GoogleIntentHelper;
import com.torvezo.airport.view.to_and_from.model.CarParkModel;
import com.torvezo.airport.view.to_and_from.model.CarParksModel;
import com.torvezo.airport.view.to_and_from.model.DrivingMethodContentModel;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;
import com.torvezo.airport.view.to_and_from.model.TravelMethodesModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class ToAndFromDrivingPresenter extends BasePresenter<ToAndFromDrivingInterface> {

    MockCarParksBean carParksBean;

    GoogleIntentHelper intentHelper;

    ThirdPartApplicationOpener appOpener;

    AnalyticsManager analyticsManager;

    GetSeeDrivingTimesLink drivingTimesUseCase;

    CarParksProviderMock carParksProvider;

    GetBookParkingLink bookParkingUseCase;

    /**
     * Null until the driving times use case emits. Read by openDrivingTimes, openDropOffPickUp and
     * the label callback.
     */
    private InfoPagesLinks links;

    /**
     * Created only in onFirstBind, and onBind shows whatever instance onFirstBind built.
     */
    private ToAndFromModel model;

    @Override
    public void disposeSubscriptions() {
        super.disposeSubscriptions();
    }

    @Override
    protected void onFirstBind() {
        // The model has to exist before buildTravelModel fills it.
        model = new ToAndFromModel();
        buildTravelModel();
        fetchDrivingTimes();
        // The model is shown straight away with its fixed content, and the driving times label
        // arrives later through the links observer.
        runWhenBound(this::showInitialModel);
        analyticsManager.sendScreenViewEvent("Driving&Parking");
    }

    @Override
    protected void onBind() {
        super.onBind();
        fetchDrivingTimes();
        runWhenBound(this::showUpdatedModel);
        analyticsManager.sendScreenViewEvent("Driving&Parking");
    }

    @Override
    public void unbindView() {
        super.unbindView();
    }

    private void fetchDrivingTimes() {
        // Each call subscribes a new anonymous observer. onNext stores the links and then
        // schedules the label update.
        drivingTimesUseCase.execute(new DisposableObserver<InfoPagesLinks>() {
            @Override
            public void onNext(InfoPagesLinks infoPagesLinks) {
                links = infoPagesLinks;
                runWhenBound(this::showDrivingTimesLabel);
            }

            private void showDrivingTimesLabel(ToAndFromDrivingInterface tfdi) {
                // Reads the shared field rather than the onNext argument. The field is set just
                // before this is scheduled, but a later emission replaces it.
                tfdi.setDrivingTimesLabel(links.getDrivingTimes().getValue());
            }

            @Override
            public void onComplete() {}

            @Override
            public void onError(Throwable e) {}

        }, null);
    }


    /**
     * Fills the model with fixed labels and two CarParksModel objects, one labelled to and one
     * from the airport, both holding the same car park names. Entries are read by position: north
     * 0 is long stay, 1 premium, 2 short stay and 3 summer special; south 0 is long stay, 1
     * premium and 2 short stay. The provider lists therefore need at least four north and three
     * south entries, or get fails.
     */
    private void buildTravelModel() {
        DrivingMethodContentModel dmcm = new DrivingMethodContentModel();
        dmcm.setLabel("DRIVING & PARKING");
        dmcm.setGetMe("Get me");
        // These two setters take string resource ids, unlike the literal labels around them.
        dmcm.setBookParking(R.string.label_book_parking_north);
        dmcm.setParkingOffer(R.string.label_book_parking_north_discount_offer);

        dmcm.setDrivingTimesLabel("Drive times from Torvezo Airport");


        List<CarPark> carParksNorth = carParksProvider.getNorthCarParks();
        List<CarPark> carParksSouth = carParksProvider.getSouthCarParks();
        CarParksModel carParksToTorvezoAirport = new CarParksModel();
        carParksToTorvezoAirport.setDirectionAirportLabel("To Torvezo Airport");
        carParksToTorvezoAirport.setDropOfPickUpLabel("Drop off and pick up");
        carParksToTorvezoAirport.setNorthTerminalParksLabel("North Terminal Car Parks");
        carParksToTorvezoAirport.setLongStayNorth((carParksNorth.get(0).name));
        carParksToTorvezoAirport.setPremiumParkingNorth(carParksNorth.get(1).name);
        carParksToTorvezoAirport.setShortStayNorth(carParksNorth.get(2).name);
        carParksToTorvezoAirport.setSummerSpecialNorth(carParksNorth.get(3).name);
        carParksToTorvezoAirport.setSouthTerminalParksLabel("South Terminal Car Parks");
        carParksToTorvezoAirport.setLongStaySouth(carParksSouth.get(0).name);
        carParksToTorvezoAirport.setPremiumParkingSouth(carParksSouth.get(1).name);
        carParksToTorvezoAirport.setShortStaySouth(carParksSouth.get(2).name);
        dmcm.setToTorvezoParkModel(carParksToTorvezoAirport);

        CarParksModel carParksFromTorvezoAirport = new CarParksModel();
        carParksFromTorvezoAirport.setDirectionAirportLabel("From Torvezo Airport");
        carParksFromTorvezoAirport.setDropOfPickUpLabel("Drop off and pick up");
        carParksFromTorvezoAirport.setNorthTerminalParksLabel("North Terminal Car Parks");
        carParksFromTorvezoAirport.setLongStayNorth((carParksNorth.get(0).name));
        carParksFromTorvezoAirport.setPremiumParkingNorth(carParksNorth.get(1).name);
        carParksFromTorvezoAirport.setShortStayNorth(carParksNorth.get(2).name);
        carParksFromTorvezoAirport.setSummerSpecialNorth(carParksNorth.get(3).name);
        carParksFromTorvezoAirport.setSouthTerminalParksLabel("South Terminal Car Parks");
        carParksFromTorvezoAirport.setLongStaySouth((carParksSouth.get(0).name));
        carParksFromTorvezoAirport.setPremiumParkingSouth((carParksSouth.get(1).name));
        carParksFromTorvezoAirport.setShortStaySouth((carParksSouth.get(2).name));
        dmcm.setFromGatwicParkModel(carParksFromTorvezoAirport);

        TravelMethodesModel travelMethodesModel = new TravelMethodesModel();
        travelMethodesModel.setDrivingMethodContentModel(dmcm);

        model.setTravelMethodesModel(travelMethodesModel);
    }

    private static void launchIntentFrom(Intent intent, ToAndFromDrivingInterface tfdi) {
        tfdi.launchIntent(intent);
    }

    private static void launchIntentTo(Intent intent, ToAndFromDrivingInterface tfdi) {
        tfdi.launchIntent(intent);
    }

    /**
     * Does nothing if links have not loaded yet, like openDropOffPickUp.
     */
    private void openDrivingTimes(ToAndFromDrivingInterface tfdi) {
        if (links != null)
            tfdi.openLinkUrl(links.getDrivingTimes().getUrl());
    }

    private void showInitialModel(ToAndFromDrivingInterface tfdi) {
        tfdi.showTravelModel(model);
    }

    private void showUpdatedModel(ToAndFromDrivingInterface tfdi) {
        tfdi.showTravelModel(model);
    }

    public void openMapFromCarPark(final GeoCoordinates geoCoordinates) {
        // The analytics event is sent before the intent is built and is not tied to the launch.
        analyticsManager.sendItemSelectEvent("toAndFromDriving/openGoogleMapFromCarPark");
        // The car park name goes with saddr, which makes it the start of the route, and dirflg=d
        // asks for driving directions, so the route leads away from the car park.
        Intent intent = intentHelper.buildMapsIntent("&saddr=", geoCoordinates.getName(), "&dirflg=d");
        runWhenBound(td -> launchIntentFrom(intent, td));
    }

    public void openMapToCarPark(final GeoCoordinates geoCoordinates) {
        analyticsManager.sendItemSelectEvent("toAndFromDriving/openGoogleMapToCarPark");
        // Here daddr makes the car park the destination, so the route leads to it.
        Intent intent = intentHelper.buildMapsIntent("&daddr=", geoCoordinates.getName(), "&dirflg=d");
        runWhenBound(td -> launchIntentTo(intent, td));
    }


    public void onDrivingTimesClick() {
        analyticsManager.sendItemSelectEvent("toAndFromDriving/onClickDrivingTimes");
        runWhenBound(this::openDrivingTimes);
    }

    /**
     * Unlike the driving times click, this sends no analytics event.
     */
    public void onDropOffClick() {
        runWhenBound(this::openDropOffPickUp);
    }

    private void openDropOffPickUp(ToAndFromDrivingInterface tfdi) {
        // Also guards against a missing drop-off entry inside loaded links.
        if (links != null && links.getDropOffPickUp() != null)
            tfdi.openLinkUrl(links.getDropOffPickUp().getUrl());
    }

    /**
     * Builds four models from the first group in the bean's data, each tagged with that group's
     * name. For example, a group named N with car parks a, b, c and d gives (N, a), (N, b), (N, c)
     * and (N, d) in that order. The data needs at least one group holding at least four car parks.
     */
    public List<CarParkModel> getNorthParkingModelList() {
        List<CarParkData> carParks = carParksBean.get().data;
        List<CarParkModel> list = new ArrayList<>();

        List<CarPark> carParksNorth = carParks.get(0).carParks;

        list.add(new CarParkModel(carParks.get(0).name, carParksNorth.get(0).id, carParksNorth.get(0).name, carParksNorth.get(0).lat, carParksNorth.get(0).lng));
        list.add(new CarParkModel(carParks.get(0).name, carParksNorth.get(1).id, carParksNorth.get(1).name, carParksNorth.get(1).lat, carParksNorth.get(1).lng));
        list.add(new CarParkModel(carParks.get(0).name, carParksNorth.get(2).id, carParksNorth.get(2).name, carParksNorth.get(2).lat, carParksNorth.get(2).lng));
        list.add(new CarParkModel(carParks.get(0).name, carParksNorth.get(3).id, carParksNorth.get(3).name, carParksNorth.get(3).lat, carParksNorth.get(3).lng));
        return list;
    }

    public List<CarParkModel> getSouthParkingModelList() {
        // Reads the second group and its first three car parks, so the data needs at least two
        // groups. Each call rebuilds the list from carParksBean.get().
        List<CarParkData> carParks = carParksBean.get().data;
        List<CarParkModel> list = new ArrayList<>();
        List<CarPark> carParksSouth = carParks.get(1).carParks;
        list.add(new CarParkModel(carParks.get(1).name, carParksSouth.get(0).id, carParksSouth.get(0).name, carParksSouth.get(0).lat, carParksSouth.get(0).lng));
        list.add(new CarParkModel(carParks.get(1).name, carParksSouth.get(1).id, carParksSouth.get(1).name, carParksSouth.get(1).lat, carParksSouth.get(1).lng));
        list.add(new CarParkModel(carParks.get(1).name, carParksSouth.get(2).id, carParksSouth.get(2).name, carParksSouth.get(2).lat, carParksSouth.get(2).lng));
        return list;
    }

    public void bookParking() {
        analyticsManager.sendItemSelectEvent("toAndFromDriving/bookParking");
        // Each call subscribes a new observer, and the URL of the emitted item becomes an
        // ACTION_VIEW intent.
        bookParkingUseCase.execute(new DisposableObserver<InfoPageContentItem>() {
            @Override
            public void onError(Throwable e) {
                // Failures are only logged and nothing reaches the view.
                Timber.e(e, "getBookParkingLink:: onError");
            }

            @Override
            public void onNext(InfoPageContentItem s) {
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(s.getUrl()));
                // FLAG_ACTIVITY_NEW_TASK starts the target activity in a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                runWhenBound(td -> launchIntent(intent, td));
            }

            @Override
            public void onComplete() {}

            private static void launchIntent(final Intent intent, ToAndFromDrivingInterface tfdi) {
                tfdi.launchIntent(intent);
            }
        }, null);
    }


}
