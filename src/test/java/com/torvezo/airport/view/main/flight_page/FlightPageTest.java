/*
 * Drives the saved-flight page the way a user does, through the AppRun rule, which starts the
 * replacement server and empties the saved flights before each test. Most tests save a flight from
 * the server before calling start, because opening the main screen waits for one page per saved
 * flight beside the dashboard. The tests then tap, scroll or wait on the main looper until the
 * page, an overlay or the shown fragment reaches the checked state. The flights field reads the
 * same manager singleton that the app writes, so a test can check what the app stored.
 */
package com.torvezo.airport.view.main.flight_page;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.dialogShowing;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.saveFlight;
import static com.torvezo.airport.AppRun.scrollTo;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.view.component.SeeMoreView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FlightPageTest {

    @Rule
    public final AppRun app = new AppRun();

    /**
     * The field is set when the test object is built, which is before the rule's before() runs,
     * but the manager is one process-wide instance, so this is the list that before() empties.
     */
    private final MyFlightsManager flights = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication());

    /**
     * The shown fragment's simple class name, so expected names carry the trailing underscore, as
     * in "WifiFragment_". If the container holds no fragment, this throws NullPointerException.
     */
    private static String shown(MainActivity_ main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName();
    }

    /** Taps the text on the flight page, then answers the screen shown and comes back. */
    private static String open(MainActivity_ main, String text) {
        tap(main.findViewById(R.id.recyclerView), text);
        String target = shown(main);
        // Going back and running the looper for a second brings the flight page back, so the next
        // open call finds its text again.
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        return target;
    }

    @Test
    public void aDeparturesPageShowsItsFlightAndItsControlsReachTheirTargets() {
        // Must come before start(): open() waits until the list holds the dashboard plus one page,
        // which is two items for this single flight.
        saveFlight("departure");
        MyFlightModel flight = flights.getMyFlights().getMyFlightsModel().get(0);
        MainActivity_ main = start();
        View page = main.findViewById(R.id.recyclerView);
        // The page's fields fill in only after its data binds, so the checks below wait until the
        // destination shows.
        waitFor(() -> ((TextView) page.findViewById(R.id.flight_destination)).getText().length() > 0);

        assertEquals(flight.getFlightNumber() + " to", ((TextView) page.findViewById(R.id.flight_no)).getText().toString());
        assertEquals(flight.getDestination().getCity(), ((TextView) page.findViewById(R.id.flight_destination)).getText().toString());
        // The queue minutes of the server's live flight, which the page asks for as it opens.
        waitFor(() -> flights.getMyFlights().getMyFlightsModel().get(0).getSecurityLength() != null);
        // Read again after the wait, because the live answer refreshed the model's queue and
        // update fields.
        MyFlightModel live = flights.getMyFlights().getMyFlightsModel().get(0);
        // scrollTo swipes the lists until a view reads, for example, "12 min". It fails with an
        // AssertionError after ten seconds if no view does.
        scrollTo(page, live.getCheckInZoneLength() + " min");
        scrollTo(page, live.getSecurityLength() + " min");
        // When the server's answer says the flight was last updated.
        scrollTo(page, "Updated " + DateManager.formatTimestamp(live.getLastUpdated(), DateManager.timeFormat));
        assertEquals("MenuBaggageFragment_", open(main, "Baggage & security advice"));
        assertEquals("MenuPremiumSecurityFragment_", open(main, "Book premium security"));
        assertEquals("TravellingWithChildrenFragment_", open(main, "Travelling with children? Read our tips"));
        assertEquals("WifiFragment_", open(main, "Wi-Fi"));
    }

    @Test
    public void anArrivalsPagesMapAndParkingChoiceReachTheirTargets() {
        saveFlight("arrival");
        MainActivity_ main = start();
        // waitFor gives up silently after ten seconds, so the assertion below is what fails a page
        // that never shows this text.
        waitFor(() -> withText(main.findViewById(R.id.recyclerView), "Picking up") != null);
        assertNotNull(withText(main.findViewById(R.id.recyclerView), "Picking up"));
        // The button, not the passport queue card, which carries the same words.
        View page = main.findViewById(R.id.recyclerView);
        // Matches only a SeeMoreView whose label child reads exactly "Passport control". find also
        // requires the view to be shown and on the screen.
        click(scrollTo(page, "the Passport control button", view -> view instanceof SeeMoreView
                && "Passport control".equals(((TextView) view.findViewById(R.id.label)).getText().toString())));
        assertEquals("MenuPassportFragment_", shown(main));
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        assertEquals("MenuPremiumPassportFragment_", open(main, "Book premium passport control"));

        tap(main.findViewById(R.id.recyclerView), "Parking");
        // Waits until the newest dialog shows the text, then taps inside that dialog's own window
        // rather than the main screen.
        Dialog parking = dialogShowing("Where's my car");
        tap(parking.getWindow().getDecorView(), "Where's my car");
        assertEquals("WheresMyCarFragment_", shown(main));
    }

    @Test
    public void travellingWithChildrenShowsItsContentOnceAfterTheAppComesBackFromItsLink() {
        saveFlight("departure");
        MainActivity_ main = start();
        tap(main.findViewById(R.id.recyclerView), "Travelling with children? Read our tips");
        ViewGroup content = main.findViewById(R.id.container).findViewById(R.id.container2);
        waitFor(() -> content.getChildCount() > 0);
        // The number of items from the first load. The check at the end compares against it.
        int items = content.getChildCount();

        tap(main.findViewById(R.id.container), "More about travelling with kids section");
        // The link starts an activity for the URL. Robolectric records the intent, and the app
        // then goes through the pause, stop and restart below as if it had left for that activity.
        assertEquals("https://www.torvezo-airport.example/travelling-with-kids-section", shadowOf(main).getNextStartedActivity().getDataString());
        // Counts the loads that reach the screen's presenter, which hands each one to the screen.
        AtomicInteger loads = new AtomicInteger();
        // The hook wraps only observers with this simple class name and passes every other
        // subscription through unchanged. Each onNext is forwarded first and counted after.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> !observer.getClass().getSimpleName().equals("GetTravellingWithChildrenObserver")
                ? observer : new Observer<Object>() {
                    @Override public void onSubscribe(Disposable d) { observer.onSubscribe(d); }
                    @Override public void onNext(Object pages) { observer.onNext(pages); loads.incrementAndGet(); }
                    @Override public void onError(Throwable e) { observer.onError(e); }
                    @Override public void onComplete() { observer.onComplete(); }
                });
        AppRun.mainController.pause().stop().restart().resume();
        // If a second load also arrived, the count would pass 1. The wait would then run its full
        // ten seconds and the assertion below would fail.
        waitFor(() -> loads.get() == 1);
        // RxJavaPlugins hooks are static and global, so they are reset here to keep them out of
        // later tests.
        RxJavaPlugins.reset();

        assertEquals(1, loads.get());
        // An equal child count shows that the returning load replaced the content rather than
        // adding to it.
        assertEquals(items, content.getChildCount());
    }

    @Test
    public void eachOffersTermsOnTheFlightPageShowThatOffersText() {
        saveFlight("departure");
        MainActivity_ main = start();
        // The user is logged in after start, on the running app. offerTerms expands the offer's
        // row, reads the Terms overlay, closes it with back and collapses the row again.
        AppRun.registerAndLogIn("ann@example.com", "secret1");
        View page = main.findViewById(R.id.recyclerView);

        assertEquals("One per customer. Show offer 1 at the till before you pay.", AppRun.offerTerms(main, page, "Offer 1"));
        assertEquals("One per customer. Show offer 3 at the till before you pay.", AppRun.offerTerms(main, page, "Offer 3"));
    }

    @Test
    public void refreshBringsTheLiveStatus() {
        saveFlight("departure");
        // A local status that differs from the server's is saved before start, so only a refresh
        // can produce the server's status.
        flights.getMyFlights().getMyFlightsModel().get(0).setStatus("REM");
        flights.saveMyFlights();
        MainActivity_ main = start();

        click(main.findViewById(R.id.refreshButton));
        // Waits on both the stored model and the label, because the label changes only after the
        // model has been updated.
        waitFor(() -> "SCT".equals(flights.getMyFlights().getMyFlightsModel().get(0).getStatus())
                && "SCHEDULED".equals(((TextView) main.findViewById(R.id.statusText)).getText().toString()));

        assertEquals("SCT", flights.getMyFlights().getMyFlightsModel().get(0).getStatus());
        assertEquals("SCHEDULED", ((TextView) main.findViewById(R.id.statusText)).getText().toString());
    }

    @Test
    public void removeDropsThePageAndCancelOrBackKeepsIt() {
        saveFlight("departure");
        MainActivity_ main = start();
        // The button opens a question in the overlay container. Its Cancel and OK are tapped
        // there.
        click(main.findViewById(R.id.toolbar_right_button));
        runFor(Duration.ofSeconds(1));
        tap(main.findViewById(R.id.overlayContainer), "Cancel");
        // Two items are the dashboard plus the one saved flight's page.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // System back closes the question as its own close does; the main screen stays.
        click(main.findViewById(R.id.toolbar_right_button));
        waitFor(() -> withText(main.findViewById(R.id.overlayContainer), "Cancel") != null);
        main.onBackPressed();
        // Back removes the overlay fragment. The assertions then check that the activity has not
        // started finishing.
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer) == null);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer));
        assertFalse(main.isFinishing());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(main.findViewById(R.id.toolbar_right_button));
        runFor(Duration.ofSeconds(1));
        tap(main.findViewById(R.id.overlayContainer), "OK");

        // One item means the dashboard is all that is left.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(0, flights.getMyFlightsCount());
    }

    @Test
    public void aDepartedFlightDropsTwoHoursAfterItsTimeAndTheRestSurviveARestart() {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.UK);
        // Each row holds an id, a status and the number of hours before now that the flight was
        // scheduled.
        String[][] saved = {{"1", "TKO", "3"}, {"2", "TKO", "1"}, {"3", "SCT", "3"}};
        for (String[] one : saved) {
            MyFlightModel flight = new MyFlightModel();
            flight.setId(one[0]);
            flight.setType("departure");
            flight.setStatus(one[1]);
            // For example, "3" gives a time 3 × 3,600,000 = 10,800,000 ms before now, written with
            // its zone offset.
            flight.setFlightScheduledDateTime(iso.format(new Date(System.currentTimeMillis() - Long.parseLong(one[2]) * 3_600_000L)));
            flights.addFlight(flight);
        }
        flights.saveMyFlights();

        // Reloading keeps only flights 2 and 3. Flight 1 shares flight 2's status but is three
        // hours old instead of one. Flight 3 is three hours old but has a different status.
        flights.reloadMyFlights();

        assertEquals(2, flights.getMyFlightsCount());
        assertNull(flights.getMyFlights().getMyFLightForID("1"));
        assertNotNull(flights.getMyFlights().getMyFLightForID("2"));
        assertNotNull(flights.getMyFlights().getMyFLightForID("3"));
    }
}
