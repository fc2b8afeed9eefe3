/*
 * Drives flight search end to end on the main activity: picking a destination from server
 * suggestions, a direction and a day, reading the results list, adding a flight and following the
 * screens that come after it. The file also checks the search presenter's day rules and the
 * recent-destinations list. Tests read state from the views and from the MyFlightsManager_
 * instance, which the add buttons write to. Both helpers return a results list only once its first
 * row has a view holder, so callers can use position 0 straight away. shown names the fragment in
 * the container by its simple class name.
 */
package com.torvezo.airport.view.findflight;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.findflight.search.FindFlightPresenter;
import com.torvezo.airport.view.findflight.search.FindFlightPresenter_;
import com.torvezo.airport.view.main.MainFragment;
import com.torvezo.airport.view.main.MainPageAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FindFlightTest {

    @Rule
    public final AppRun app = new AppRun();

    /**
     * Answers the simple class name, so comparisons use the generated names ending in an
     * underscore. If the container holds no fragment, this throws a NullPointerException rather
     * than returning null.
     */
    private static String shown(MainActivity_ main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName();
    }

    /** From the dashboard: Paris from the server's suggestions, tomorrow, Find; answers the results. */
    private static RecyclerView findParisTomorrow(MainActivity_ main) {
        // Departures is the direction label tapped on the date screen when a caller does not
        // choose one.
        return findParisTomorrow(main, "Departures");
    }

    /** The same, in the direction chosen after the destination. */
    private static RecyclerView findParisTomorrow(MainActivity_ main, String direction) {
        // The search starts from the dashboard control, found by its text anywhere in the window
        // rather than by id.
        tap(main.getWindow().getDecorView(), "Find other flight");
        click(main.findViewById(R.id.text_destination));
        // Gives the destination screen a second to replace the dashboard before its views are read
        // from the container.
        runFor(Duration.ofSeconds(1));
        View destination = main.findViewById(R.id.container);
        ((EditText) destination.findViewById(R.id.searchInput)).setText("par");
        ListView suggestions = destination.findViewById(R.id.suggestionList);
        waitFor(() -> "Paris".equals(suggestions.getItemAtPosition(0)));
        assertEquals("Paris", suggestions.getItemAtPosition(0));
        // The click goes to the first visible child, the row for the suggestion asserted just
        // above.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        // The date screen has appeared once the tomorrow radio exists, so the direction tap and
        // the day tap must come after this wait.
        waitFor(() -> main.findViewById(R.id.tomorrow_radio) != null);
        tap(main.findViewById(R.id.container), direction);
        click(main.findViewById(R.id.tomorrow_radio));
        click(main.findViewById(R.id.find_button));
        // The first row is bound only after the server's results arrive; the return then looks the
        // list up afresh.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.resultsList)).findViewHolderForAdapterPosition(0) != null);
        return main.findViewById(R.id.resultsList);
    }

    /** Tomorrow's departures to the destination, once the server's results are on the screen. */
    private static RecyclerView showResults(MainActivity_ main, String destination) {
        // Builds the results screen directly, skipping the destination and date screens, for
        // departures on tomorrow's date in milliseconds. An empty destination is allowed; one test
        // passes it.
        FindFlightResultFragment shown = FindFlightResultFragment_.builder().withDestination(destination)
                .withSelectedDate(TorvezoDateUtils.getTomorrowData()).withFlightType("departure").build();
        main.showFragment(shown);
        // The lambda reads the fragment's own view, so a results list left over from an earlier
        // screen cannot satisfy the wait.
        waitFor(() -> ((RecyclerView) shown.getView().findViewById(R.id.resultsList)).findViewHolderForAdapterPosition(0) != null);
        return shown.getView().findViewById(R.id.resultsList);
    }

    @Test
    public void aUserFindsAFlightByDestinationAndDayAddsItAndFindsItOnTheMainPager() {
        MainActivity_ main = start();
        RecyclerView results = findParisTomorrow(main);
        RecyclerView.ViewHolder first = results.findViewHolderForAdapterPosition(0);
        // The row's flight number is read before the add, because the add replaces the screen that
        // holds the row.
        String flightNumber = ((android.widget.TextView) first.itemView.findViewById(R.id.flightNumberText)).getText().toString();
        click(first.itemView.findViewById(R.id.addButton));
        // Adding a new flight first asks about notifications; Not now leads on to the added
        // screen.
        waitFor(() -> shown(main).equals("NotificationAllowFragment_"));
        assertEquals("NotificationAllowFragment_", shown(main));
        tap(main.findViewById(R.id.container), "Not now");
        assertEquals("FindFlightAddedFragment_", shown(main));
        tap(main.findViewById(R.id.container), "Go home");

        // No flight was saved before this test, so index 0 is the one just added.
        String added = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(0).getId();
        // The row text only has to begin with the stored flight number, so anything the row shows
        // after it still passes.
        assertTrue(flightNumber.startsWith(MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(0).getFlightNumber()));
        RecyclerView pager = main.findViewById(R.id.recyclerView);
        // The pager has one page more than there are saved flights (two flights give three pages
        // in the dashboard tests), so the first flight's page is position 1.
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1);
        int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertEquals(added, ((MainPageAdapter) pager.getAdapter()).getItem(page).getFlightId());
    }

    @Test
    public void anAddedArrivalsReturnJourneyIsChosenOnTheCalendarListedAndAddedWithItsNote() {
        MainActivity_ main = start();
        // Arrivals chosen after the destination: the suggestion's days hold for both directions.
        click(findParisTomorrow(main, "Arrivals").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton));
        tap(main.findViewById(R.id.container), "Not now");
        tap(main.findViewById(R.id.container), "Add return journey");

        // The calendar opens on the days from the server's suggestion.
        waitFor(() -> shown(main).equals("ReturnFlightCalendarFragment_"));
        assertEquals("ReturnFlightCalendarFragment_", shown(main));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // When today is the last day of a month, tomorrow falls in the next month, which the
        // calendar is not yet showing, so it is moved on one month before the day number is
        // tapped.
        if (tomorrow.getDayOfMonth() == 1) ((MaterialCalendarView) main.findViewById(R.id.calendar_view)).goToNext();
        tap(main.findViewById(R.id.container), String.valueOf(tomorrow.getDayOfMonth()));
        tap(main.findViewById(R.id.container), "Confirm");
        View results = main.findViewById(R.id.container);
        // Confirming the day opens the results screen again, this time titled for the return leg.
        assertEquals("Select return flight", ((TextView) results.findViewById(R.id.toolbarTitle)).getText().toString());
        RecyclerView returns = results.findViewById(R.id.resultsList);
        waitFor(() -> returns.findViewHolderForAdapterPosition(0) != null);
        // The return list still carries the destination chosen for the outbound flight, with its
        // airport code.
        assertEquals("Paris (CDG)", ((TextView) results.findViewById(R.id.arrivalLabel)).getText().toString());
        click(returns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton));
        tap(main.findViewById(R.id.container), "Not now");

        assertEquals("FindFlightAddedFragment_", shown(main));
        assertNotNull(withText(main.findViewById(R.id.container), "Your return flight has been added"));
        // Once a return has been added, the added screen hides its return button, so a second
        // return cannot be asked for from here.
        assertEquals(View.GONE, main.findViewById(R.id.returnFlightButton).getVisibility());
        // Two flights: the outbound arrival and its return.
        assertEquals(2, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
    }

    @Test
    public void aFlightAlreadyAddedGoesStraightBackToTheMainScreen() {
        // A departure is saved before the app starts; the test relies on the first result row
        // being that same flight.
        AppRun.saveFlight("departure");
        String saved = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(0).getId();
        MainActivity_ main = start();
        RecyclerView results = showResults(main, "");
        // Adding a flight that is already saved skips the notification and added screens and
        // returns to the main screen.
        click(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        // The duplicate is not stored: the count stays at one and the saved id is unchanged.
        assertEquals(1, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlightsCount());
        assertEquals(saved, MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(0).getId());
    }

    @Test
    public void onlyADayWithAFlightCanBeChosen() {
        // The presenter is built on its own with a null second argument, so only its day logic is
        // exercised and no screen is involved.
        FindFlightPresenter presenter = FindFlightPresenter_.newInstance(RuntimeEnvironment.getApplication(), null);
        // Tomorrow is the only day with a flight.
        presenter.setFlightDates(Collections.singletonList(new Date(TorvezoDateUtils.getTomorrowData())));

        // Today has no flight, so choosing it must not leave today selected; tomorrow must then be
        // accepted.
        presenter.onTodayClick();
        assertFalse(TorvezoDateUtils.isToday(presenter.getSelectedDateInMilliseconds()));
        presenter.onTomorrowClick();
        assertTrue(TorvezoDateUtils.isTomorrow(presenter.getSelectedDateInMilliseconds()));
    }

    @Test
    public void aDestinationSearchedTwiceIsRecentOnceAndNewestFirst() {
        MainActivity_ main = start();
        // Searches paris, Madrid, then Paris. Newest first with case-blind duplicates removed, the
        // list goes [paris], then [Madrid, paris], then [Paris, Madrid]; the last search's
        // spelling wins.
        for (String destination : new String[]{"paris", "Madrid", "Paris"}) {
            showResults(main, destination);
        }
        main.showFragment(FindFlightDestinationFragment_.builder().withFlightType("departure").build());
        // The destination screen lists recent searches before anything is typed; at least two
        // entries are expected.
        waitFor(() -> ((ListView) main.findViewById(R.id.container).findViewById(R.id.suggestionList)).getCount() >= 2);
        ListView recent = main.findViewById(R.id.container).findViewById(R.id.suggestionList);

        int paris = 0;
        for (int i = 0; i < recent.getCount(); i++) {
            // Matching ignores case, so a second entry spelt in lower case would still be counted
            // and fail the test.
            if ("paris".equalsIgnoreCase((String) recent.getItemAtPosition(i))) paris++;
        }
        assertEquals(1, paris);
        assertEquals("Paris", recent.getItemAtPosition(0));
        assertEquals("Madrid", recent.getItemAtPosition(1));
    }
}
