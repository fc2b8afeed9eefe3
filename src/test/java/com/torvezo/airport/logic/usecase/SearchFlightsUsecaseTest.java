/*
 * Checks the flight search use case against a local ApiServer that is started before and stopped
 * after every test. The search helper fixes the search type and tomorrow's date and only varies
 * the query, the last seen id and the sort order. Tests block on the first emission of the use
 * case's observable, so every assertion sees one finished page.
 */
package com.torvezo.airport.logic.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.utils.TorvezoDateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchFlightsUsecaseTest {

    private ApiServer server;
    private SearchFlightsUsecase usecase;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        // The port comes from the api.url system property, so the server listens on the port that
        // this URL names.
        server.start(new URL(System.getProperty("api.url")).getPort());
        // Built per test after the server is up, with the Robolectric application as its context.
        usecase = SearchFlightsUsecase_.newInstance(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A null query or lastId is passed through as is; the test methods use null to mean "no
     * filter" and "first page".
     */
    private TorvezoResponse<FlightSearchDetails> search(String query, String lastId, String sort) {
        String tomorrow = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
        // The "3" matches the page size asserted below, and blockingFirst waits for the first page
        // only.
        return usecase.createObservable(SearchFlightsUsecase.Params.of(query, "departure", tomorrow,
                lastId, "3", null, sort)).blockingFirst();
    }

    @Test
    public void searchesTheServersFlightsByQueryTypeAndDate() {
        TorvezoResponse<FlightSearchDetails> found = search("paris", null, "asc");

        assertTrue(found.data.size() > 0);
        for (FlightSearchDetails flight : found.data) {
            assertEquals("Paris", flight.getDestination().getCity());
        }
    }

    @Test
    public void pagesOnFromTheLastIdInTheSortOrder() {
        TorvezoResponse<FlightSearchDetails> first = search(null, null, "desc");
        // Asks for the page after the third, last item of the first page by passing that item's id
        // as the last id, in the same descending order.
        TorvezoResponse<FlightSearchDetails> next = search(null, first.data.get(2).getId(), "desc");

        assertEquals(3, first.data.size());
        // In descending order the next page must start strictly earlier than the first page ended.
        // For example, a first page ending at 14:00 followed by a next page starting at 13:30
        // passes.
        assertTrue(first.data.get(2).getFlightScheduledDateTime()
                .compareTo(next.data.get(0).getFlightScheduledDateTime()) > 0);
    }
}
