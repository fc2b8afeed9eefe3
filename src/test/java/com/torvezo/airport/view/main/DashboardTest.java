package com.torvezo.airport.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase_;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.main.dashboard.DashboardView;
import com.torvezo.airport.view.splashscreen.SplashActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import apiserver.ApiServer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private ApiServer server;
    private final AppSettings_ settings = new AppSettings_(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        server.start(new URL(System.getProperty("api.url")).getPort());
        settings.getShowAnimation().put(false);
        // The flights manager is a process-wide singleton: each test starts with no saved flight.
        MyFlightsManager flights = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication());
        while (flights.getMyFlightsCount() > 0) {
            flights.removeFlight(flights.getMyFlights().getMyFlightsModel().get(0).getId());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void runFor(Duration duration) {
        for (long t = 0; t < duration.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(5); } catch (InterruptedException ignored) { }
        }
    }

    /** A later run from the launcher: the splash goes on to the main screen. */
    private static MainActivity_ start() {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        runFor(Duration.ofSeconds(5));
        return open(shadowOf(splash).getNextStartedActivity());
    }

    private static MainActivity_ open(Intent intent) {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, intent).setup().get();
        runFor(Duration.ofSeconds(2));
        return main;
    }

    /** Saves tomorrow's first flight of the type from the server, as the app keeps a saved flight. */
    private static void saveFlight(String type) {
        String tomorrow = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
        TestObserver<TorvezoResponse<FlightSearchDetails>> found = new TestObserver<>();
        SearchFlightsUsecase_.newInstance(RuntimeEnvironment.getApplication(), null).execute(new DisposableObserver<TorvezoResponse<FlightSearchDetails>>() {
            @Override public void onNext(TorvezoResponse<FlightSearchDetails> response) { found.onNext(response); }
            @Override public void onError(Throwable e) { found.onError(e); }
            @Override public void onComplete() { }
        }, SearchFlightsUsecase.Params.of(null, type, tomorrow, null, "1", null, "asc"));
        for (int i = 0; i < 200 && found.valueCount() == 0; i++) runFor(Duration.ofMillis(100));
        MyFlightsManager flights = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication());
        flights.addFlight(flights.createFlightModel(found.values().get(0).data.get(0), type));
        flights.saveMyFlights();
    }

    private static RecyclerView dashboardList(View view) {
        if (view instanceof DashboardView) {
            return ((ViewGroup) view).findViewById(R.id.recyclerView);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = dashboardList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** Taps the dashboard row whose text is the label; answers what it led to. */
    private static String tap(MainActivity_ main, String label) {
        RecyclerView list = dashboardList(main.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            runFor(Duration.ofMillis(200));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text(row.itemView).equals(label)) {
                row.itemView.performClick();
                runFor(Duration.ofSeconds(1));
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started != null) return started.getDataString();
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
                return shown.getClass().getSimpleName();
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void eachDashboardControlLeadsToItsTarget() {
        Map<String, String> targets = new LinkedHashMap<>();
        targets.put("Find other flight", "FindFlightFragment_");
        targets.put("Flights", "AllFlightsFragment_");
        targets.put("Book parking", "https://www.torvezo-airport.example/book-parking-icon");
        targets.put("Wi-Fi", "WifiFragment_");
        targets.put("At the airport", "InAirportFragment_");
        targets.put("To & from", "ToAndFromFragment_");
        targets.put("Offers", "OffersFragment_");
        targets.put("Find my car", "WheresMyCarFragment_");
        targets.put("Which terminal", "WhichTerminalFragment_");
        targets.put("Book & order", "BookAndOrderFragment_");
        targets.put("Baggage & security", "MenuBaggageFragment_");
        targets.put("Order food", "https://www.torvezo-airport.example/order-food");
        targets.put("Drop-off charge", "https://www.torvezo-airport.example/pay-drop-off");
        targets.put("Special assistance", "https://www.torvezo-airport.example/special-assistance");
        targets.put("Contact airport", "ContactFragment_");
        for (Map.Entry<String, String> target : targets.entrySet()) {
            assertEquals(target.getKey(), target.getValue(), tap(start(), target.getKey()));
        }
    }

    @Test
    public void airportUpdatesHidesItsDotAndOpensTheAnnouncements() {
        settings.getAnnouncementDotVisibility().put(true);

        assertEquals("AnnouncementFragment_", tap(start(), "Airport updates"));
        assertFalse(settings.getAnnouncementDotVisibility().get());
    }

    @Test
    public void thePagerHoldsOnePagePerSavedFlightWithADotEachThatScrollsToIt() {
        saveFlight("departure");
        saveFlight("arrival");
        MainActivity_ main = start();
        RecyclerView pager = main.findViewById(R.id.recyclerView);
        RecyclerView dots = main.findViewById(R.id.indicator_list);

        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getAdapter().getItemCount());
        dots.findViewHolderForAdapterPosition(2).itemView.performClick();
        runFor(Duration.ofSeconds(1));
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        // On a flight page the toolbar's left button goes back to the dashboard.
        main.findViewById(R.id.toolbar_left_image).performClick();
        runFor(Duration.ofSeconds(1));
        assertEquals(0, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void openingWithAFlightIdShowsItsPageAndTheDashboardsLeftButtonOpensTheMenu() {
        saveFlight("departure");
        saveFlight("arrival");
        String arrivalId = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(1).getId();
        MainActivity_ main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class).putExtra("flightIdToShow", arrivalId));
        RecyclerView pager = main.findViewById(R.id.recyclerView);
        int shown = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertEquals(arrivalId, ((MainPageAdapter) pager.getAdapter()).getItem(shown).getFlightId());

        pager.scrollToPosition(0);
        runFor(Duration.ofSeconds(1));
        main.findViewById(R.id.toolbar_left_image).performClick();
        runFor(Duration.ofSeconds(1));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer) instanceof com.torvezo.airport.view.menu.MenuFragment);
    }
}
