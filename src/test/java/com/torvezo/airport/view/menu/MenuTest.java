/*
 * Checks the side menu opened from the dashboard's left toolbar button: each item's screen, the
 * items that leave the app, the close button, and that information pages keep their content and
 * links after the activity pauses or stops. openMenu gives each case a fresh activity with the
 * menu in the overlay container; screens the menu opens show in the main container, and started
 * activities are read from the Robolectric shadow.
 */
package com.torvezo.airport.view.menu;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.main.MainActivity_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Rule
    public final AppRun app = new AppRun();

    /**
     * The second of run time lets the menu appear in the overlay container before callers tap it.
     */
    private static MainActivity_ openMenu() {
        MainActivity_ main = start();
        click(main.findViewById(R.id.toolbar_left_image));
        runFor(Duration.ofSeconds(1));
        return main;
    }

    private static String shown(MainActivity_ main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
        return shown.getClass().getSimpleName();
    }

    @Test
    public void theMenuListsItsItemsEachOpensItsScreenAndCloseReturns() {
        // Ordered, so the items are tried in menu order; each gets its own activity, because an
        // opened screen replaces the menu.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("VAT refunds", "MenuVATFragment_");
        screens.put("Contact us", "ContactFragment_");
        screens.put("Terms & conditions", "MenuTermsFragment_");
        screens.put("Privacy policy", "MenuPrivacyFragment_");
        for (Map.Entry<String, String> screen : screens.entrySet()) {
            MainActivity_ main = openMenu();
            tap(main.getWindow().getDecorView(), screen.getKey());
            assertEquals(screen.getValue(), shown(main));
        }

        MainActivity_ main = openMenu();
        View menu = main.findViewById(R.id.overlayContainer);
        // FAQ and log-in start other activities, so the menu is still present and both are tapped
        // on the same menu view.
        tap(menu, "FAQ");
        assertEquals("https://www.torvezo-airport.example/faq", shadowOf(main).getNextStartedActivity().getDataString());
        // Logged out, the user row opens the log-in screen.
        tap(menu, "Log in or register");
        // The test starts with no user logged in, so this row opens the log-in activity.
        assertEquals("com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(main.findViewById(R.id.overlayContainer).findViewById(R.id.toolbar_right_image));
        runFor(Duration.ofSeconds(1));
        // Closing removes the menu fragment from the overlay container altogether.
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.overlayContainer));
    }

    @Test
    public void anInfoPageShowsItsContentOnceAlsoAfterAResume() {
        MainActivity_ main = openMenu();
        tap(main.getWindow().getDecorView(), "VAT refunds");
        LinearLayout content = main.findViewById(R.id.container).findViewById(R.id.contentLayout);
        waitFor(() -> withText(content, "Information about vat refunds at Torvezo Airport.") != null);
        // The page's items are counted once its text has loaded.
        int items = content.getChildCount();

        AppRun.mainController.pause().resume();
        runFor(Duration.ofSeconds(1));

        // Three items before the pause, and the same three after it: the resume must not add a
        // second copy.
        assertEquals(3, items);
        assertEquals(items, content.getChildCount());
        assertNotNull(withText(content, "Information about vat refunds at Torvezo Airport."));
    }

    @Test
    public void theVatRefundsLinkOpensAlsoAfterTheAppComesBack() {
        MainActivity_ main = openMenu();
        tap(main.getWindow().getDecorView(), "VAT refunds");
        tap(main.findViewById(R.id.container), "More about vat refunds");
        assertEquals("https://www.torvezo-airport.example/vat-refunds", shadowOf(main).getNextStartedActivity().getDataString());

        // Stop and restart stand in for the app coming back from the link.
        AppRun.mainController.pause().stop().restart().resume();
        tap(main.findViewById(R.id.container), "More about vat refunds");

        // getNextStartedActivity removes the activity it returns, so this must be the one started
        // by the second tap; a tap that started nothing would give null.
        Intent link = shadowOf(main).getNextStartedActivity();
        assertNotNull(link);
        assertEquals("https://www.torvezo-airport.example/vat-refunds", link.getDataString());
    }

    @Test
    public void contactSendsAnEmailToTheAirportsAddress() {
        MainActivity_ main = openMenu();
        tap(main.getWindow().getDecorView(), "Contact us");
        tap(main.findViewById(R.id.container), "Email");

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The email intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The address goes in as a mailto: URI, the data of the SENDTO intent.
        assertEquals("mailto:info@torvezo-airport.example", email.getDataString());
    }
}
