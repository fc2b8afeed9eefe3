/*
 * Checks the dashboard on the main activity: where each control leads, the announcement dot, and
 * the flight pager with its dots and its toolbar button. Flights are saved with saveFlight before
 * the activity starts, so the pager is built from them. tapDashboard answers the screen a control
 * reached, either a fragment's simple class name or the address of the link it opened, and the map
 * in the first test pairs each label with that answer.
 */
package com.torvezo.airport.view.main;

import static com.torvezo.airport.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.torvezo.airport.AppRun.open;
import static com.torvezo.airport.AppRun.saveFlight;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Rule
    public final AppRun app = new AppRun();
    /**
     * Reads and writes the app's settings, here only the announcement dot.
     */
    private final AppSettings_ settings = new AppSettings_(RuntimeEnvironment.getApplication());

    @Test
    public void eachDashboardControlLeadsToItsTarget() {
        // A LinkedHashMap keeps the insertion order, so the controls are tried, and any failure
        // reported, in the order listed.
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
            // A fresh start() for each control means every tap begins on the dashboard rather than
            // on the last target; the control's label is the assertion message.
            assertEquals(target.getKey(), target.getValue(), tapDashboard(start(), target.getKey()));
        }
    }

    @Test
    public void airportUpdatesHidesItsDotAndOpensTheAnnouncements() {
        // The dot is turned on first, so the check after the tap proves the tap itself cleared it.
        settings.getAnnouncementDotVisibility().put(true);

        assertEquals("AnnouncementFragment_", tapDashboard(start(), "Airport updates"));
        assertFalse(settings.getAnnouncementDotVisibility().get());
    }

    @Test
    public void thePagerHoldsOnePagePerSavedFlightWithADotEachThatScrollsToIt() {
        saveFlight("departure");
        saveFlight("arrival");
        MainActivity_ main = start();
        RecyclerView pager = main.findViewById(R.id.recyclerView);
        RecyclerView dots = main.findViewById(R.id.indicator_list);

        // Three pages: the dashboard at position 0 plus one per saved flight, with a dot for each
        // page.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(3, dots.getAdapter().getItemCount());
        // The dot at index 2 scrolls the pager to page 2, the second saved flight.
        click(dots.findViewHolderForAdapterPosition(2).itemView);
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 2);
        assertEquals(2, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        // On a flight page the toolbar's left button goes back to the dashboard.
        click(main.findViewById(R.id.toolbar_left_image));
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0);
        assertEquals(0, ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void openingWithAFlightIdShowsItsPageAndTheDashboardsLeftButtonOpensTheMenu() {
        saveFlight("departure");
        saveFlight("arrival");
        // Index 1 is the second flight saved, the arrival.
        String arrivalId = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication()).getMyFlights().getMyFlightsModel().get(1).getId();
        // The flightIdToShow extra makes the activity open on that flight's page instead of the
        // dashboard.
        MainActivity_ main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity_.class).putExtra("flightIdToShow", arrivalId));
        RecyclerView pager = main.findViewById(R.id.recyclerView);
        // The arrival is the second flight, so its page is position 2.
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 2);
        int shown = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertEquals(arrivalId, ((MainPageAdapter) pager.getAdapter()).getItem(shown).getFlightId());

        // Returns to the dashboard, where the left toolbar button opens the menu instead of going
        // back.
        pager.scrollToPosition(0);
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0);
        click(main.findViewById(R.id.toolbar_left_image));
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer) != null);
        // The menu opens in the overlay container and leaves the main content in place.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer) instanceof com.torvezo.airport.view.menu.MenuFragment);
    }
}
