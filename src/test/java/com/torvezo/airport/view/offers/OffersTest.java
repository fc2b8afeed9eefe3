/*
 * Drives the offers screen from the dashboard, both logged out and logged in. When logged out, the
 * list's log-in row opens the account activity. When logged in, the replacement server's six
 * offers are listed. The tests cover their terms and redeem overlays, a redeem stored while the
 * server is stopped and sent by one polling round, and the filter overlay, including how it holds
 * across a restart. The rule's server field lets a test stop and restart the server and read the
 * redeems it received.
 */
package com.torvezo.airport.view.offers;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSourceImpl_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;


@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @Rule
    public final AppRun app = new AppRun();

    /** The offers screen, for a user who logged in after the app started (the splash logs out). */
    private static MainActivity_ openOffersLoggedIn() {
        // The app starts logged out, so registering and logging in must happen after start, on the
        // running app.
        MainActivity_ main = start();
        AppRun.registerAndLogIn("ann@example.com", "secret1");
        tapDashboard(main, "Offers");
        // The list is ready once it holds all six of the server's offers.
        waitFor(() -> offers(main) == 6);
        return main;
    }

    private static int offers(MainActivity_ main) {
        // Throws if the list is not on the screen yet. waitFor treats that as "not yet" rather
        // than as a failure.
        return ((RecyclerView) main.findViewById(R.id.offersList)).getAdapter().getItemCount();
    }

    @Test
    public void loggedOutTheListIsLockedAndItsLogInRowOpensTheAccountScreen() {
        MainActivity_ main = start();
        tapDashboard(main, "Offers");
        tap(main.findViewById(R.id.container), "Log in to see your offers");
        // The log-in row starts an activity rather than a fragment, so the check reads the intent
        // Robolectric recorded.
        assertEquals("com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOffersTermsAndRedeemOpenTheirOverlays() {
        MainActivity_ main = openOffersLoggedIn();
        assertEquals(6, offers(main));
        tap(main.findViewById(R.id.container), "Offer 1");
        // Tapping the offer's row shows its Terms and Details controls, which are tapped next.
        tap(main.findViewById(R.id.container), "Terms");
        assertEquals("One per customer. Show offer 1 at the till before you pay.",
                ((TextView) main.findViewById(R.id.overlayContainer).findViewById(R.id.messageView)).getText().toString().trim());
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));

        tap(main.findViewById(R.id.container), "Details");
        View redeem = main.findViewById(R.id.overlayContainer);
        assertEquals("Offer 1", ((TextView) redeem.findViewById(R.id.title)).getText().toString());
        // The offer's barcode, an image on the server.
        ImageView barcode = redeem.findViewById(R.id.barcodeImageView);
        // Until the image has loaded, the drawable may be null or not a BitmapDrawable. The
        // exception this throws counts as "not yet" inside waitFor.
        waitFor(() -> ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth() == 300);
        assertEquals(300, ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth());
    }

    private static int storedRedeems() {
        // The number of redeem requests the offer data source has kept, read by blocking until the
        // stored requests are collected into a list.
        return OfferDataSourceImpl_.getInstance(RuntimeEnvironment.getApplication(), null).observeFiledRequests().toList().blockingGet().size();
    }

    @Test
    public void aRepeatRedeemMadeOfflineIsSentByTheNextPollingRoundAndLeavesTheStore() throws Exception {
        MainActivity_ main = openOffersLoggedIn();
        tap(main.findViewById(R.id.container), "Offer 1");
        tap(main.findViewById(R.id.container), "Details");
        // With the server up, the first redeem reaches it, and the store stays empty.
        waitFor(() -> app.server.redeems().size() == 1);
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        assertEquals(0, storedRedeems());

        // With the server stopped, the repeat redeem cannot be sent, so it is kept in the store
        // instead.
        app.server.stop();
        tap(main.findViewById(R.id.container), "Details");
        waitFor(() -> storedRedeems() == 1);
        assertEquals(1, storedRedeems());

        // Restarted on the same port, taken from the api.url property, that the app is set to use.
        app.server.start(new URL(System.getProperty("api.url")).getPort());
        // pollOnce checks that the main activity started the notification service, then runs one
        // start command until the store is empty.
        AppRun.pollOnce(() -> storedRedeems() == 0);
        assertEquals(0, storedRedeems());
        // The server took the repeat as it took the first.
        assertEquals(Arrays.asList("500", "500"), app.server.redeems());
    }

    /** Filters the offers to the north terminal before security and food, once the list has come. */
    private static void filterNorthBeforeSecurityFood(MainActivity_ main) {
        // The filter overlay opens in the overlay container. Each choice is made there, and Done
        // closes it.
        click(main.findViewById(R.id.filter_view));
        runFor(Duration.ofSeconds(1));
        View filter = main.findViewById(R.id.overlayContainer);
        click(filter.findViewById(R.id.filter_terminal_choice_north));
        click(filter.findViewById(R.id.filter_area_choice_before));
        tap(filter, "Food & drink");
        click(filter.findViewById(R.id.offers_filter_done_button));
        // Only one offer matches terminal, area and category together.
        waitFor(() -> offers(main) == 1);
    }

    @Test
    public void theFilterReloadsTheListWithItsTerminalAreaAndCategoryAndAllClearsTheCategories() {
        MainActivity_ main = openOffersLoggedIn();
        filterNorthBeforeSecurityFood(main);

        assertEquals(1, offers(main));
        assertNotNull(withText(main.findViewById(R.id.container), "Offer 1"));
        assertEquals("Food, North terminal, Before security", ((TextView) main.findViewById(R.id.filter_label)).getText().toString());

        click(main.findViewById(R.id.filter_view));
        runFor(Duration.ofSeconds(1));
        View filter = main.findViewById(R.id.overlayContainer);
        // The category chips' "All".
        click(((ViewGroup) filter.findViewById(R.id.filter_cat_layout)).getChildAt(0));
        click(filter.findViewById(R.id.offers_filter_done_button));
        waitFor(() -> offers(main) == 3);
        // North and before security only: offers 1, 3 and 5, whatever their category.
        assertEquals(3, offers(main));
        assertNull(withText(main.findViewById(R.id.container), "Offer 2"));
    }

    @Test
    public void theChosenCategoryStillFiltersTheListWhenTheAppComesBack() {
        MainActivity_ main = openOffersLoggedIn();
        filterNorthBeforeSecurityFood(main);
        // The current adapter is kept so the reload after the restart can be detected as a new
        // adapter instance.
        RecyclerView.Adapter<?> before = ((RecyclerView) main.findViewById(R.id.offersList)).getAdapter();

        AppRun.mainController.pause().stop().restart().resume();
        // The wait ends when the list holds a new adapter, not on a count, because the count was
        // already one before the restart.
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.offersList)).getAdapter() != before);

        assertEquals(1, offers(main));
        // Both the list and the filter label must still reflect the category, terminal and area
        // chosen before the restart.
        assertEquals("Food, North terminal, Before security", ((TextView) main.findViewById(R.id.filter_label)).getText().toString());
    }
}
