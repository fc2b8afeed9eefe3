/*
 * Drives the all-flights, add-flight and which-terminal screens through the running main activity.
 * The helpers open a screen from the dashboard and wait until the server's first page is in the
 * list. Because the pager keeps its neighbouring page laid out beside the visible one, they search
 * the view tree for the list that sits at x = 0. Tests then check ordering and paging by 20 rows,
 * the scroll position kept after going back, status refresh, the add flow with its duplicate case,
 * and the dial intent sent from a terminal row.
 */
package com.torvezo.airport.view.allflights;

import static com.torvezo.airport.AppRun.click;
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
import com.torvezo.airport.utils.FontUtils;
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

    /**
     * A JUnit rule wrapping every test in this class; the static AppRun helpers below run inside
     * it.
     */
    @Rule
    public final AppRun app = new AppRun();

    private static MainActivity_ openAllFlights() {
        MainActivity_ main = start();
        tapDashboard(main, "Flights");
        waitForFlights(main);
        return main;
    }

    /** All flights on the Tomorrow tab, once its first flights are on the screen. */
    private static MainActivity_ openTomorrowsFlights() {
        MainActivity_ main = openAllFlights();
        click(main.findViewById(R.id.tvTabArrivals));
        waitForFlights(main);
        return main;
    }

    /** Waits for the shown page's first flights from the server, which come in one answer. */
    private static void waitForFlights(MainActivity_ main) {
        // Counts as loaded once the visible page's adapter has any rows; shownList must find a
        // visible list for this to pass.
        waitFor(() -> shownList(main.findViewById(R.id.container)).getAdapter().getItemCount() > 0);
    }

    /** The shown page's list of flights (the pager keeps the other page beside the screen). */
    private static RecyclerView shownList(View view) {
        // The position on screen tells the visible page apart from the pager's neighbour, which
        // shares the same id.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A list qualifies only when it is a RecyclerView with id recyclerView2, is shown and
        // starts at x = 0.
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView2 && view.isShown() && at[0] == 0) return (RecyclerView) view;
        // Searches depth first and returns the first list that qualifies; it returns null when
        // none does.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Scrolls first because a row only has a view holder once it is laid out; waitFor then
        // lets that layout happen.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysFlightsJoinPastAndFutureFromTheFirstFutureOneAndTomorrowShowsTomorrows() {
        MainActivity_ main = openAllFlights();
        RecyclerView departures = shownList(main.findViewById(R.id.container));
        AllFlightsAdapter flights = (AllFlightsAdapter) departures.getAdapter();
        LinearLayoutManager rows = (LinearLayoutManager) departures.getLayoutManager();

        // past counts the flights scheduled before the current time; the loop also checks that
        // each flight is strictly later than the one before it.
        int past = 0;
        for (int i = 0; i < flights.getItemCount(); i++) {
            long time = DateManager.parseIsoToMillis(flights.getItem(i).getFlightScheduledDateTime());
            if (i > 0) assertTrue(DateManager.parseIsoToMillis(flights.getItem(i - 1).getFlightScheduledDateTime()) < time);
            if (time < System.currentTimeMillis()) past++;
        }
        // A page of 20 each way from now.
        assertTrue(past <= 20 && flights.getItemCount() - past <= 20);
        // The first flight still to come is on screen.
        if (past < flights.getItemCount()) {
            // The rows are in ascending time order, so index past is the first future flight; with
            // 12 past flights, row 12 must lie between the first and last visible rows.
            assertTrue(rows.findFirstVisibleItemPosition() <= past && past <= rows.findLastVisibleItemPosition());
        }

        // On this screen the tvTabArrivals view switches to the Tomorrow tab.
        click(main.findViewById(R.id.tvTabArrivals));
        waitForFlights(main);
        RecyclerView tomorrow = shownList(main.findViewById(R.id.container));
        String tomorrowDate = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
        assertEquals(20, tomorrow.getAdapter().getItemCount());
        String first = ((AllFlightsAdapter) tomorrow.getAdapter()).getItem(0).getFlightScheduledDateTime();
        // The first flight's ISO time must begin with tomorrow's date as formatDate writes it.
        assertTrue(first.startsWith(tomorrowDate));
        // The row's time text must equal formatTime applied to the same ISO string.
        assertEquals(TorvezoDateUtils.formatTime(first), text(tomorrow, 0, R.id.timeText));
    }

    @Test
    public void scrollingToTheEndOfTomorrowsPageLoadsTheNextPage() {
        MainActivity_ main = openTomorrowsFlights();
        RecyclerView tomorrow = shownList(main.findViewById(R.id.container));
        AllFlightsAdapter flights = (AllFlightsAdapter) tomorrow.getAdapter();
        // One page from the server is 20 rows.
        assertEquals(20, flights.getItemCount());

        scrollToTheEnd(tomorrow);

        // Reaching the end adds exactly one more page, 20 to 40.
        assertEquals(40, flights.getItemCount());
        for (int i = 1; i < flights.getItemCount(); i++) {
            // A strict string comparison works here because the ISO times share one format; it
            // also rules out a repeated time where two pages meet.
            assertTrue(flights.getItem(i - 1).getFlightScheduledDateTime().compareTo(flights.getItem(i).getFlightScheduledDateTime()) < 0);
        }
    }

    private static int firstRow(RecyclerView list) {
        // Returns -1 when no row is fully visible.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
    }

    /** Swipes down the list, as a user does, until the next page has come. */
    private static void scrollToTheEnd(RecyclerView list) {
        int count = list.getAdapter().getItemCount();
        // Scrolls one list height at a time, at most 20 times, with 300 ms each for the load to
        // start; it stops as soon as the count changes.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() == count; i++) {
            list.scrollBy(0, list.getHeight());
            runFor(Duration.ofMillis(300));
        }
        // Fails the test through waitFor if the list never grows.
        waitFor(() -> list.getAdapter().getItemCount() > count);
    }

    @Test
    public void afterAnAddAndBackBothListsShowWhereTheyWereAndPageFurther() {
        MainActivity_ main = openTomorrowsFlights();
        RecyclerView departures = shownList(main.findViewById(R.id.container));
        // One list height of scrolling moves the first visible row off 0, so the check after going
        // back means something.
        departures.scrollBy(0, departures.getHeight());
        runFor(Duration.ofMillis(300));
        int row = firstRow(departures);
        click(departures.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.actionButton));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationAllowFragment);

        main.onBackPressed();
        // Looks the list up again on every check, because going back may rebuild the list views.
        waitFor(() -> firstRow(shownList(main.findViewById(R.id.container))) == row);
        RecyclerView shown = shownList(main.findViewById(R.id.container));
        assertEquals(row, firstRow(shown));
        // The switch shows the chosen direction, and the arrivals are there and page further.
        click(main.findViewById(R.id.tvArrivalsSwitch));
        // Switching direction is done once a different list object is the visible one.
        waitFor(() -> shownList(main.findViewById(R.id.container)) != shown);
        // The chosen switch must have FontUtils' typeface for (0, 3) and the other switch the one
        // for (0, 1).
        assertEquals(FontUtils.getTypeface(main, 0, 3), ((TextView) main.findViewById(R.id.tvArrivalsSwitch)).getTypeface());
        assertEquals(FontUtils.getTypeface(main, 0, 1), ((TextView) main.findViewById(R.id.tvDeparturesSwitch)).getTypeface());
        RecyclerView arrivals = shownList(main.findViewById(R.id.container));
        assertEquals(20, arrivals.getAdapter().getItemCount());
        scrollToTheEnd(arrivals);
        assertEquals(40, arrivals.getAdapter().getItemCount());
    }

    @Test
    public void theToolbarsRefreshMergesTheLiveStatusIntoTheRows() {
        MainActivity_ main = openAllFlights();
        RecyclerView departures = shownList(main.findViewById(R.id.container));
        // Changes the adapter's item in place, so only data from the refresh can bring the live
        // status back.
        FlightSearchDetails flight = ((AllFlightsAdapter) departures.getAdapter()).getItem(0);
        String live = flight.getStatus();
        flight.setStatus("REM");

        click(main.findViewById(R.id.container).findViewById(R.id.toolbar_right_image));
        AllFlightsAdapter rows = (AllFlightsAdapter) departures.getAdapter();
        // Looks the flight up by id on each check, since a page loaded above it shifts its
        // position.
        waitFor(() -> live.equals(rows.getItem(position(rows, flight.getId())).getStatus()));

        assertEquals(live, rows.getItem(position(rows, flight.getId())).getStatus());
        // After the refresh the row's status text must not read "Cancelled".
        assertNotEquals("Cancelled", text(departures, position(rows, flight.getId()), R.id.statusText));
    }

    /** Where the flight is in the list (a page loaded above moves it down). */
    private static int position(AllFlightsAdapter rows, String id) {
        // Searches by id from the top and returns -1 when the id is missing; callers pass the
        // result straight to getItem, so the flight must still be in the list.
        for (int i = 0; i < rows.getItemCount(); i++) {
            if (rows.getItem(i).getId().equals(id)) return i;
        }
        return -1;
    }

    /** Taps the first row's add, then waits for what it leads to. */
    private static void addFirst(MainActivity_ main, BooleanSupplier done) {
        RecyclerView list = shownList(main.findViewById(R.id.container));
        list.scrollToPosition(0);
        // Gives row 0 200 ms to be laid out so it has a view holder to click.
        runFor(Duration.ofMillis(200));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.actionButton));
        waitFor(done);
        // The extra second lets work started by the add finish before the asserts.
        runFor(Duration.ofSeconds(1));
    }

    @Test
    public void aRowsAddPostsAndSavesTheFlightThenAsksAboutNotifications() {
        MainActivity_ main = openTomorrowsFlights();

        // The add is posted to the server, saved, and the notifications question follows.
        addFirst(main, () -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationAllowFragment);
        // The container holds the generated subclass, so its simple name ends in an underscore.
        assertEquals("NotificationAllowFragment_", main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        // Exactly one flight is saved after a single add.
        assertEquals(1, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
    }

    @Test
    public void aFlightAlreadyAddedIsNotAddedAgain() {
        // Saves a flight before the screen opens, so the row tapped next counts as already added.
        AppRun.saveFlight("departure");
        MainActivity_ main = openTomorrowsFlights();

        // Already added: the lists are cleared instead.
        RecyclerView list = shownList(main.findViewById(R.id.container));
        // In the duplicate case, the sign that the add is finished is that the list is emptied
        // rather than a new screen opening.
        addFirst(main, () -> list.getAdapter().getItemCount() == 0);
        assertEquals("AllFlightsFragment_", main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        // The container still holds the flights screen and the saved count stays at 1, so nothing
        // was saved twice.
        assertEquals(1, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
    }

    @Test
    public void whichTerminalListsTheServersAirlinesAndARowShowsItsTerminalAndDialsIt() {
        MainActivity_ main = start();
        tapDashboard(main, "Which terminal");
        // The server's answer lists three airlines; waiting for exactly 3 also makes sure the
        // whole answer has arrived.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.terminalList)).getAdapter().getItemCount() == 3);
        RecyclerView airlines = main.findViewById(R.id.terminalList);
        assertEquals(3, airlines.getAdapter().getItemCount());

        tap(main.findViewById(R.id.container), "North Sky");
        View details = main.findViewById(R.id.container);
        assertEquals("South Terminal", ((TextView) details.findViewById(R.id.terminal)).getText().toString());
        tap(details, "+44 20 7946 0111");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Uri.decode turns the percent-encoded spaces in the tel: data back into plain spaces
        // before comparing.
        assertEquals("tel:+44 20 7946 0111", Uri.decode(dial.getDataString()));
    }
}
