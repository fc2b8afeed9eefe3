package com.torvezo.airport.view.to_and_from;

import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.model.CarPark;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.view.car.CarParksProviderMock;
import com.torvezo.airport.view.car.CarParksProviderMock_;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    @Rule
    public final AppRun app = new AppRun();

    private static String opened(MainActivity_ main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        return started.getAction() + " " + started.getDataString();
    }

    private static MainActivity_ open(String entry) {
        MainActivity_ main = start();
        tapDashboard(main, entry);
        return main;
    }

    @Test
    public void inTheAirportsTilesOpenTheirLinksAndTheLockedOffersLeadToLogInAndMoreOffers() {
        MainActivity_ main = open("At the airport");
        View screen = main.findViewById(R.id.container);
        tap(screen, "Shopping");
        assertEquals(Intent.ACTION_VIEW + " https://www.torvezo-airport.example/shopping", opened(main));
        tap(screen, "Log in to see your offers");
        assertEquals("com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(screen, "More offers");
        assertEquals("OffersFragment_", main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
    }

    @Test
    public void toAndFromModesShowTheirContentAndOpenTheirLinksAndDirections() {
        MainActivity_ main = open("To & from");
        tap(main.findViewById(R.id.container), "Taxi");
        assertEquals(Intent.ACTION_VIEW + " https://taxis.airport.example/", opened(main));

        main = open("To & from");
        tap(main.findViewById(R.id.container), "Driving");
        tap(main.findViewById(R.id.container), "To Torvezo Airport");
        tap(main.findViewById(R.id.container), "North Long stay");
        String directions = opened(main);
        assertTrue(directions, directions.startsWith(Intent.ACTION_VIEW + " http://maps.google.com/maps?") && directions.contains("daddr=North Long stay") && directions.contains("dirflg=d"));

        // Below the train's long note: reached by scrolling.
        main = open("To & from");
        tap(main.findViewById(R.id.container), "Train");
        tap(main.findViewById(R.id.container), "Train times");
        assertEquals(Intent.ACTION_VIEW + " https://www.torvezo-airport.example/train-times", opened(main));

        main = open("To & from");
        tap(main.findViewById(R.id.container), "Coach or bus");
        tap(main.findViewById(R.id.container), "Coach times north");
        assertEquals(Intent.ACTION_VIEW + " https://www.torvezo-airport.example/coach-times-north", opened(main));
    }

    @Test
    public void eachInTheAirportOffersTermsShowThatOffersText() {
        MainActivity_ main = start();
        AppRun.registerAndLogIn("ann@example.com", "secret1");
        tapDashboard(main, "At the airport");
        View screen = main.findViewById(R.id.container);

        assertEquals("One per customer. Show offer 1 at the till before you pay.", AppRun.offerTerms(main, screen, "Offer 1"));
        assertEquals("One per customer. Show offer 3 at the till before you pay.", AppRun.offerTerms(main, screen, "Offer 3"));
    }

    @Test
    public void wifiShowsItsTextsAndOpensTheSystemsWifiSettings() {
        MainActivity_ main = open("Wi-Fi");
        View screen = main.findViewById(R.id.container);
        assertEquals("Connect to the network \"Torvezo-Free-WiFi\".", ((TextView) screen.findViewById(R.id.wifi_text_explaination_2)).getText().toString());
        tap(screen, "Open Wi-Fi settings");
        assertEquals("android.net.wifi.PICK_WIFI_NETWORK", shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void carParksAreGroupedByTheirTerminalInTheDataFilesOrder() {
        CarParksProviderMock carParks = CarParksProviderMock_.getInstance(RuntimeEnvironment.getApplication(), null);
        assertEquals(Arrays.asList("North Long stay", "North Premium parking", "North Short stay", "North Summer special"), names(carParks.getNorthCarParks()));
        assertEquals(Arrays.asList("South Long stay", "South Premium parking", "South Short stay"), names(carParks.getSouthCarParks()));
    }

    private static List<String> names(List<CarPark> carParks) {
        List<String> names = new ArrayList<>();
        for (CarPark carPark : carParks) names.add(carPark.name);
        return names;
    }
}
