package com.torvezo.airport.view.allflights;

import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.notification.allow.NotificationAllowFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AllFlightsTest {

    @Rule
    public final AppRun app = new AppRun();

    private static MainActivity_ openAllFlights() {
        MainActivity_ main = start();
        tapDashboard(main, "Flights");
        waitForFlights(main);
        return main;
    }

    /** Waits for the shown page's day of flights from the server (nine a day each way). */
    private static void waitForFlights(MainActivity_ main) {
        waitFor(() -> shownList(main.findViewById(R.id.container)).getAdapter().getItemCount() == 9);
    }

    /** The shown page's list of flights (the pager keeps the other page beside the screen). */
    private static RecyclerView shownList(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView2 && view.isShown() && at[0] == 0) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        runFor(Duration.ofMillis(200));
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysFlightsJoinPastAndFutureFromTheFirstFutureOneAndTomorrowShowsTomorrows() {
        MainActivity_ main = openAllFlights();
        RecyclerView departures = shownList(main.findViewById(R.id.container));
        AllFlightsAdapter flights = (AllFlightsAdapter) departures.getAdapter();
        LinearLayoutManager rows = (LinearLayoutManager) departures.getLayoutManager();

        assertEquals(9, flights.getItemCount());
        int past = 0;
        for (int i = 0; i < flights.getItemCount(); i++) {
            long time = DateManager.parseIsoToMillis(flights.getItem(i).getFlightScheduledDateTime());
            if (i > 0) assertTrue(DateManager.parseIsoToMillis(flights.getItem(i - 1).getFlightScheduledDateTime()) < time);
            if (time < System.currentTimeMillis()) past++;
        }
        // The first flight still to come is on screen.
        if (past < flights.getItemCount()) {
            assertTrue(rows.findFirstVisibleItemPosition() <= past && past <= rows.findLastVisibleItemPosition());
        }

        main.findViewById(R.id.tvTabArrivals).performClick();
        waitForFlights(main);
        RecyclerView tomorrow = shownList(main.findViewById(R.id.container));
        String tomorrowDate = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
        assertEquals(9, tomorrow.getAdapter().getItemCount());
        String first = ((AllFlightsAdapter) tomorrow.getAdapter()).getItem(0).getFlightScheduledDateTime();
        assertTrue(first.startsWith(tomorrowDate));
        assertEquals(TorvezoDateUtils.formatTime(first), text(tomorrow, 0, R.id.timeText));
    }

    @Test
    public void theToolbarsRefreshMergesTheLiveStatusIntoTheRows() {
        MainActivity_ main = openAllFlights();
        RecyclerView departures = shownList(main.findViewById(R.id.container));
        FlightSearchDetails flight = ((AllFlightsAdapter) departures.getAdapter()).getItem(0);
        String live = flight.getStatus();
        flight.setStatus("REM");

        main.findViewById(R.id.container).findViewById(R.id.toolbar_right_image).performClick();
        waitFor(() -> live.equals(((AllFlightsAdapter) departures.getAdapter()).getItem(0).getStatus()));

        assertEquals(live, ((AllFlightsAdapter) departures.getAdapter()).getItem(0).getStatus());
        assertNotEquals("Cancelled", text(departures, 0, R.id.statusText));
    }

    /** Taps the first row's add, then waits for what it leads to. */
    private static void addFirst(MainActivity_ main, BooleanSupplier done) {
        RecyclerView list = shownList(main.findViewById(R.id.container));
        list.scrollToPosition(0);
        runFor(Duration.ofMillis(200));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton).performClick();
        waitFor(done);
        runFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRowsAddPostsAndSavesTheFlightThenAsksAboutNotifications() {
        MainActivity_ main = openAllFlights();
        main.findViewById(R.id.tvTabArrivals).performClick();
        waitForFlights(main);

        // The add is posted to the server, saved, and the notifications question follows.
        addFirst(main, () -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationAllowFragment);
        assertEquals("NotificationAllowFragment_", main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        assertEquals(1, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
    }

    @Test
    public void aFlightAlreadyAddedIsNotAddedAgain() {
        AppRun.saveFlight("departure");
        MainActivity_ main = openAllFlights();
        main.findViewById(R.id.tvTabArrivals).performClick();
        waitForFlights(main);

        // Already added: the lists are cleared instead.
        RecyclerView list = shownList(main.findViewById(R.id.container));
        addFirst(main, () -> list.getAdapter().getItemCount() == 0);
        assertEquals("AllFlightsFragment_", main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        assertEquals(1, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
    }

    @Test
    public void whichTerminalListsTheServersAirlinesAndARowShowsItsTerminalAndDialsIt() {
        MainActivity_ main = start();
        tapDashboard(main, "Which terminal");
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.terminalList)).getAdapter().getItemCount() == 3);
        RecyclerView airlines = main.findViewById(R.id.terminalList);
        assertEquals(3, airlines.getAdapter().getItemCount());

        tap(main.findViewById(R.id.container), "North Sky");
        View details = main.findViewById(R.id.container);
        assertEquals("South Terminal", ((TextView) details.findViewById(R.id.terminal)).getText().toString());
        details.findViewById(R.id.containerLayout).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+44 20 7946 0111", Uri.decode(dial.getDataString()));
    }
}
