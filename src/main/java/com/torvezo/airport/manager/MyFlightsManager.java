/*
 * Keeps the user's saved flights in memory, stores them as JSON in the "myflight_" file and
 * publishes each change of the list through a BehaviorSubject. Loading goes through
 * getMyFlightsListModelWithCondition, which parses the file, drops flights that ended more than
 * two hours ago, emits the result and saves it. addFlight, updateFlight and removeFlight change
 * only the in-memory list and emit it, so saveMyFlights must be called to persist them.
 * fetchFlightByID asks the API for one flight, signed with an HMAC over a timestamp, and then
 * either removes the flight or merges the fresh details into the stored model and saves.
 */
package com.torvezo.airport.manager;

import android.text.TextUtils;

import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.myflight.Airport;
import com.torvezo.airport.model.myflight.Carrier;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.myflight.MyFlightsListModel;
import com.torvezo.airport.model.network.flightSearch.FlightByIDDetails;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.HMAC;
import com.torvezo.airport.utils.ISO8601;

import io.reactivex.Observable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The Class MyFlightsManager.
 */
public class MyFlightsManager {
    /**
     * The my flights.
     */
    private MyFlightsListModel myFlights;
    
    /**
     * Starts as an empty list; being a BehaviorSubject, it gives each new subscriber the most
     * recently emitted list.
     */
    Subject<List<MyFlightModel>> myFlightsSubject = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * The storage manager.
     */
    StorageManager storageManager;

    /**
     * The hmac.
     */
    HMAC hmac;

    /**
     * The api manager.
     */
    ApiManager apiManager;

    /**
     * Turns a status code and the flight type into the text stored on each model.
     */
    FlightStatusTextProvider statusTextProvider;

    /**
     * Adds the flight.
     *
     * @param flight the flight
     */
    public void addFlight(MyFlightModel flight) {
        // check that myFlights and myFlightModel list exist
        if (myFlights == null || myFlights.getMyFlightsModel() == null || myFlights.getMyFlightsModel().size() == 0) {
            // A new list model is also created when the existing list is only empty, and it
            // replaces the previous list object.
            myFlights = new MyFlightsListModel();
            myFlights.setMyFlightsModel(new ArrayList<>());
        }

        // Ids are not checked here, so adding a flight whose id is already present stores it
        // twice.
        myFlights.getMyFlightsModel().add(flight);
        myFlightsSubject.onNext(myFlights.getMyFlightsModel());
    }

    public Observable<MyFlightModel> fetchFlightByID(String flightID) {
        // The same millisecond timestamp is signed into the auth value together with the flight id
        // and is also sent as its own parameter.
        long timeStampMillis = System.currentTimeMillis();
        String timestamp = String.valueOf(timeStampMillis);
        return apiManager.getApiService().getFlightByID(
                hmac.getLiveFlightAuth(timestamp, flightID),
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                timestamp,
                flightID
            ).flatMap(flightByIDDetailsTorvezoResponse -> {

                // A missing or empty result removes the flight from memory and completes without
                // emitting; this removal is not written to storage.
                if (flightByIDDetailsTorvezoResponse.data == null || flightByIDDetailsTorvezoResponse.data.isEmpty()) {
                    removeFlight(flightID);
                    return Observable.empty();
                }

                FlightByIDDetails newDetails = flightByIDDetailsTorvezoResponse.data.get(0);
                // An expired flight is handled the same way and removed by the id the server
                // returned.
                if (newDetails.isExpired()) {
                    removeFlight(newDetails.getId());
                    return Observable.empty();
                }

                MyFlightModel oldModel = getMyFlights().getMyFLightForID(newDetails.getId());
                // applyFlightDetails changes oldModel in place and returns it; updateFlight then
                // puts it at its position and emits, and saveMyFlights persists it.
                MyFlightModel newModel = applyFlightDetails(newDetails, oldModel);

                updateFlight(newModel);
                saveMyFlights();

                return Observable.just(newModel);
            });
    }

    /**
     * Copies only the changing fields (gate, check-in zone, the length values, status, baggage
     * belt, timestamps) and keeps id, carrier, route and type from the stored model; the status
     * text is rebuilt from the stored type.
     */
    private MyFlightModel applyFlightDetails(FlightByIDDetails newDetails, MyFlightModel oldModel) {
        MyFlightModel newModel = oldModel;
        newModel.setGate(newDetails.getGate());
        newModel.setGateLength(newDetails.getGateLength());
        newModel.setCheckInZone(newDetails.getCheckInZone());
        newModel.setCheckInZoneLength(newDetails.getCheckInZoneLength());
        newModel.setPassportControlLength(newDetails.getPassportLength());
        newModel.setStatus(newDetails.getStatus());
        newModel.setStatusText(statusTextProvider.getStatusText(newDetails.getStatus(), oldModel.getType()));
        newModel.setStatusTime(newDetails.getStatusTime());
        newModel.setBaggageBelt(newDetails.getBaggageBelt());
        newModel.setSecurityLength(newDetails.getSecurityLength());
        newModel.setLastUpdated(newDetails.getLastUpdated());
        return newModel;
    }


    /**
     * Reload my flights.
     */
    public void reloadMyFlights() {
        // The load already assigns myFlights itself, and it can leave it null when the file cannot
        // be parsed.
        myFlights = getMyFlightsListModelWithCondition();
    }


    /**
     * Gets the flight position.
     *
     * @param flightID the flight id
     * @return the flight position
     */
    public int getFlightPosition(final String flightID) {

        // -1 is returned for an empty id or an empty list, the same not-found value that
        // updateFlight tests for.
        int position = -1;

        // checking on flightID and on myFlights
        if (TextUtils.isEmpty(flightID) || myFlights == null || myFlights.getMyFlightsModel() == null
            || myFlights.getMyFlightsModel().size() == 0) {
            return position;
        }

        position = myFlights.getMyFlightPositionForID(flightID);

        return position;
    }

    /**
     * Creates the flight model.
     *
     * @param flightSearchDetails the flight search details
     * @param type the flight type
     * @return the my flight model
     */
    public MyFlightModel createFlightModel(FlightSearchDetails flightSearchDetails, String type) {

        if (flightSearchDetails == null && TextUtils.isEmpty(type)) {
            return null;
        }

        MyFlightModel myFlightModel = new MyFlightModel();

        // Carrier and airports are copied into new instances rather than shared with the search
        // result.
        Carrier carrier = new Carrier(flightSearchDetails.getCarrier().getName(), flightSearchDetails.getCarrier().getCode(),
                flightSearchDetails.getCarrier().getLogo(), flightSearchDetails.getCarrier().getTerminal());
        myFlightModel.setCarrier(carrier);

        Airport destination = new Airport(flightSearchDetails.getDestination().getCode(), flightSearchDetails.getDestination().getName(),
                flightSearchDetails.getDestination().getCity());
        myFlightModel.setDestination(destination);

        Airport origin = new Airport(flightSearchDetails.getOrigin().getCode(), flightSearchDetails.getOrigin().getName(),
                flightSearchDetails.getOrigin().getCity());

        myFlightModel.setOrigin(origin);
        myFlightModel.setId(flightSearchDetails.getId());
        myFlightModel.setType(type);
        myFlightModel.setFlightScheduledDateTime(flightSearchDetails.getFlightScheduledDateTime());
        myFlightModel.setFlightNumber(flightSearchDetails.getFlightNumber());
        myFlightModel.setGate(flightSearchDetails.getGate());
        myFlightModel.setTerminal(flightSearchDetails.getTerminal());
        myFlightModel.setCheckInZone(flightSearchDetails.getCheckInZone());
        myFlightModel.setStatus(flightSearchDetails.getStatus());
        myFlightModel.setStatusText(statusTextProvider.getStatusText(flightSearchDetails.getStatus(), type));
        myFlightModel.setLastUpdated(flightSearchDetails.getLastUpdated());
        myFlightModel.setStatusTime(flightSearchDetails.getStatusTime());
        return myFlightModel;
    }

    public MyFlightsListModel getMyFLight() {
        // Reads storage again, which also replaces the in-memory list and saves the filtered
        // result; the caller always gets a list model, empty when nothing was stored or every
        // flight was filtered out.
        MyFlightsListModel flights = getMyFlightsListModelWithCondition();

        if (flights != null && flights.getMyFlightsModel().size() > 0) {
            return flights;
        } else {
            ArrayList<MyFlightModel> myFlightModels = new ArrayList<>();
            MyFlightsListModel emptyFlights = new MyFlightsListModel();
            emptyFlights.setMyFlightsModel(myFlightModels);
            return emptyFlights;
        }
    }

    /**
     * Gets the my flights.
     *
     * @return the my flights
     */
    public MyFlightsListModel getMyFlights() {
        // Null before any load, or after a load that could not parse the file.
        return myFlights;
    }

    /**
     * Returns the number of my flights
     *
     * @return my flights count
     */
    public int getMyFlightsCount() {
        if (myFlights == null) return 0;
        if (myFlights.getMyFlightsModel() == null) return 0;
        return myFlights.getMyFlightsModel().size();
    }

    /**
     * Gets the my flights models with condition.
     *
     * @return the my flights list model with condition
     */
    public synchronized MyFlightsListModel getMyFlightsListModelWithCondition() {

        // Reads and parses on the calling thread; being synchronized on this manager, as
        // saveMyFlights is, a load and a save never interleave.
        String str = storageManager.readFile("myflight_");

        myFlights = JsonManager.parseMyFlightsList(str);
        // checking on returned values
        if (myFlights == null)
            return null;
        if (myFlights.getMyFlightsModel() == null)
            return myFlights;

        List<MyFlightModel> modifiedMyFlights = new ArrayList<>();

        for (MyFlightModel m_l : myFlights.getMyFlightsModel()) {
            String status = m_l.getStatus();
            String type = m_l.getType();

            // Only a departure with status TKO or an arrival with status LSB can expire, and every
            // other flight is kept. The status comparison ignores case but the type comparison
            // does not.
            if ((status.equalsIgnoreCase("TKO") && type
                .equals("departure"))
                || (status.equalsIgnoreCase("LSB") && type
                .equals("arrival"))) {

                try {
                    Calendar flightActualDateTime = ISO8601
                        .parse2(m_l.getFlightScheduledDateTime());
                    Calendar currentDateTime = Calendar.getInstance();
                    currentDateTime.setTime(new Date(System.currentTimeMillis()));

                    // Example: for a flight scheduled at 10:00 the flight is kept while now is
                    // before 12:00, and from 12:00 on it is dropped.
                    long millis = TimeUnit.HOURS.toMillis(2);

                    if (currentDateTime.getTime().getTime() < (flightActualDateTime.getTime()
                        .getTime() + millis)) {
                        modifiedMyFlights.add(m_l);
                    }

                } catch (ParseException e) {
                    // A flight whose scheduled time cannot be parsed is logged and not added, so
                    // it disappears from the list and, after the save below, from storage.
                    timber.log.Timber.e(e, "getTempMyFlightsModel: ParseException");
                } catch (IllegalArgumentException e) {
                    timber.log.Timber.e(
                        "getTempMyFlightsModel: \n for model id: %s IllegalArgumentException",
                        m_l.getId() != null ? m_l.getId() : "null");
                }

            } else {
                modifiedMyFlights.add(m_l);
            }
        }

        myFlights.setMyFlightsModel(modifiedMyFlights);
        // Subscribers receive the filtered list before it is written back.
        myFlightsSubject.onNext(modifiedMyFlights);

        // Persist the filtered list
        saveMyFlights();

        return myFlights;
    }

    public Subject<List<MyFlightModel>> getMyFlightsSubject() {
        // Loads lazily on first use, so the subject carries the stored list instead of only its
        // empty default.
        if (myFlights == null) {
            reloadMyFlights();
        }

        return myFlightsSubject;
    }


    /**
     * Removes the flight.
     *
     * @param flightID the flight id
     */
    public boolean removeFlight(final String flightID) {

        boolean result = false;

        // checking on flightID and on myFlights
        if (TextUtils.isEmpty(flightID) || myFlights.getMyFlightsModel() == null
            || myFlights.getMyFlightsModel().size() == 0) {
            return result;
        }

        int pos = myFlights.getMyFlightPositionForID(flightID);

        // The list is emitted but not saved; callers that need the removal to survive a reload
        // must call saveMyFlights.
        if (pos != -1) {
            myFlights.getMyFlightsModel().remove(pos);
            myFlightsSubject.onNext(myFlights.getMyFlightsModel());
            result = true;
        }
        return result;
    }


    /**
     * Persists my flights through the storage manager.
     */
    public synchronized void saveMyFlights() {
        // A null list is never written, so any existing file is left unchanged.
        if (myFlights == null || myFlights.getMyFlightsModel() == null) {
            return;
        }
        storageManager.writeFile("myflight_", JsonManager.toJsonMyFlightsList(myFlights));
    }

    /**
     * Update flight.
     *
     * @param flightModel the flight model
     */
    public void updateFlight(MyFlightModel flightModel) {

        // checking on flightModel and on myFlights

        if (flightModel == null) {
            return;
        }

        if (myFlights == null || myFlights.getMyFlightsModel() == null
            || myFlights.getMyFlightsModel().size() == 0) {
            return;
        }
        // checking on position
        if (getFlightPosition(flightModel.getId()) == -1) {
            return;
        }

        // The position is looked up again here; a model whose id is not in the list was already
        // turned away above, so this only replaces and never adds.
        myFlights.getMyFlightsModel().set(getFlightPosition(flightModel.getId()), flightModel);
        myFlightsSubject.onNext(myFlights.getMyFlightsModel());
    }


}
