/*
 * Refreshes the status, status time and gate of searched flights from the live endpoint.
 * refreshFlightStatuses collects the ids, runs GetFlightsLiveUseCase with them, and writes each
 * response's values into the same FlightSearchDetails objects, looked up by id. It then hands the
 * list to the caller's observer. Errors are passed on, but completion is not, so the caller's
 * observer only receives onNext or onError.
 */
package com.torvezo.airport.logic.usecase.flights;

import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightByIDDetails;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class UpdateFlightsProvider {

    GetFlightsLiveUseCase liveUseCase;

    /**
     * The list is changed in place, and this same instance goes to observer.onNext once for each
     * response the use case emits.
     */
    public void refreshFlightStatuses(final List<FlightSearchDetails> flights,
                                      final DisposableObserver<List<FlightSearchDetails>> observer) {
        liveUseCase.execute(new DisposableObserver<TorvezoResponse<FlightByIDDetails>>() {
            @Override
            public void onNext(TorvezoResponse<FlightByIDDetails> response) {
                onLiveUpdate(response.data, flights, observer);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        }, GetFlightsLiveUseCase.Params.of(toFlightIdArray(flights)));
    }

    // Copies the live status, status time and gate onto the matching searched flights.
    private void onLiveUpdate(List<FlightByIDDetails> liveDetails,
                              List<FlightSearchDetails> flights,
                              DisposableObserver<List<FlightSearchDetails>> observer) {
        // Indexing by id turns each live entry into a single map lookup. If two flights share an
        // id, the later one in the list is the one kept in the map.
        HashMap<String, FlightSearchDetails> flightMap = toFlightMap(flights);
        // fromIterable with no scheduler emits on this thread, so all updates finish before onNext
        // below.
        Observable.fromIterable(liveDetails).forEach(flightDetails -> updateFlightStatus(flightMap, flightDetails));
        observer.onNext(flights);
    }

    private HashMap<String, FlightSearchDetails> toFlightMap(List<FlightSearchDetails> list) {
        final HashMap<String, FlightSearchDetails> flightMap = new HashMap<>(list.size());
        Observable.fromIterable(list).forEach(flight -> putFlight(flightMap, flight));
        return flightMap;
    }

    private static void putFlight(final HashMap<String, FlightSearchDetails> flightMap,
                                  final FlightSearchDetails flightDetails) throws Exception {
        flightMap.put(flightDetails.getId(), flightDetails);
    }

    private String[] toFlightIdArray(final List<FlightSearchDetails> flights) {
        // The chain is synchronous, so blockingGet returns at once with the ids in list order. For
        // example, flights with ids A and B give ["A", "B"], and an empty list gives an empty
        // array.
        return (String[]) Observable.fromIterable(flights)
                .map(UpdateFlightsProvider::extractId)
                .toList()
                .map(UpdateFlightsProvider::toStringArray)
                .blockingGet();
    }

    private static String extractId(final FlightSearchDetails flightSearchDetails) throws Exception {
        return flightSearchDetails.getId();
    }

    private static String[] toStringArray(final List<String> flightIds) throws Exception {
        // A presized array lets toArray fill it directly instead of allocating another.
        return flightIds.toArray(new String[flightIds.size()]);
    }

    private static void updateFlightStatus(HashMap<String, FlightSearchDetails> flightMap, FlightByIDDetails one) throws Exception {
        // Only status, status time and gate are copied; the other fields of the searched flight
        // keep their values.
        FlightSearchDetails flight = flightMap.get(one.getId());
        flight.setStatus(one.getStatus());
        flight.setStatusTime(one.getStatusTime());
        flight.setGate(one.getGate());
    }

}
