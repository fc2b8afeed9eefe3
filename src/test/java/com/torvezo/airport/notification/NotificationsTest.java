/*
 * Robolectric tests for the app's notifications and airport announcements, driven through the
 * AppRun helpers. Each test starts the app through splash into the main screen, then either taps
 * through it or calls a use case directly. The rule gives each test a fresh API server, which
 * tests query for device registrations or stop to make requests fail. pollOnce takes the service
 * start that the main activity requested and runs one command of the polling service. The tests
 * then check posted notifications, the dashboard's updates dot, announcement ordering and links,
 * and how stored announcement state survives errors and merges.
 */
package com.torvezo.airport.notification;

import static com.torvezo.airport.AppRun.click;
import static com.torvezo.airport.AppRun.open;
import static com.torvezo.airport.AppRun.pollOnce;
import static com.torvezo.airport.AppRun.runFor;
import static com.torvezo.airport.AppRun.start;
import static com.torvezo.airport.AppRun.tap;
import static com.torvezo.airport.AppRun.tapDashboard;
import static com.torvezo.airport.AppRun.waitFor;
import static com.torvezo.airport.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.view.main.MainPageAdapter;
import com.torvezo.airport.view.notification.allow.NotificationAllowFragment_;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.TestObserver;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Before each test the rule starts the API server on the port of the api.url property, resets
     * the process lifecycle and empties the saved flights. It stops the server after the test.
     */
    @Rule
    public final AppRun app = new AppRun();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Throws a NullPointerException while the container holds no fragment. waitFor treats any
     * RuntimeException as "not yet", so this is safe to use inside a wait.
     */
    private static String shown(MainActivity_ main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName();
    }

    private NotificationManager notifications() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The airport-updates row's dot on the dashboard on screen. */
    private static int updatesDot(MainActivity_ main) {
        // Finds the shown TextView whose text is exactly "Airport updates" and reads the
        // visibility of the icon in its parent row. While that text is off screen, withText
        // returns null and this throws, which waitFor again counts as not yet.
        return ((View) withText(main.findViewById(R.id.recyclerView), "Airport updates").getParent()).findViewById(R.id.icon).getVisibility();
    }

    @Test
    public void allowingNotificationsRegistersTheDeviceAndGoesOnToTheAddedScreen() {
        MainActivity_ main = start();
        // Shows the allow screen directly with a flight id instead of reaching it through the
        // flight search.
        main.showFragment(NotificationAllowFragment_.builder().flightId("1018").build());
        runFor(Duration.ofSeconds(1));
        tap(main.findViewById(R.id.container), "Allow");
        // The device's unique id is the key under which the server stores the registration.
        String id = DeviceManager_.getInstance(context).getDeviceUniqueID();
        // Both conditions must hold at once: the registration has reached the server and the
        // screen has moved on.
        waitFor(() -> app.server.device(id) != null && shown(main).equals("FindFlightAddedFragment_"));

        JsonObject device = app.server.device(DeviceManager_.getInstance(context).getDeviceUniqueID());
        assertTrue(device.get("enabled").getAsBoolean());
        assertFalse(device.get("token").getAsString().isEmpty());
        assertTrue(new AppSettings_(context).getNotifications().get());
        assertEquals("FindFlightAddedFragment_", shown(main));
    }

    @Test
    public void allowingWithTheServerOutOfReachStillGoesOnToTheAddedScreen() {
        MainActivity_ main = start();
        main.showFragment(NotificationAllowFragment_.builder().flightId("1018").build());
        runFor(Duration.ofSeconds(1));
        // Stopping the server first makes the registration request fail, so the wait checks that
        // navigation does not depend on it.
        app.server.stop();
        tap(main.findViewById(R.id.container), "Allow");
        waitFor(() -> shown(main).equals("FindFlightAddedFragment_"));

        assertEquals("FindFlightAddedFragment_", shown(main));
    }

    @Test
    public void aPollingRoundPostsTheSavedFlightsNewsWhoseTapOpensItsPageAndListsTheAnnouncements() {
        MainActivity_ main = start();
        tapDashboard(main, "Flights");
        // Opens the arrivals tab and waits for its list to have rows before tapping the first
        // row's action button.
        click(main.findViewById(R.id.tvTabArrivals));
        RecyclerView flights = main.findViewById(R.id.container).findViewById(R.id.recyclerView2);
        waitFor(() -> flights.getChildCount() > 0);
        AppRun.click(flights.getChildAt(0).findViewById(R.id.actionButton));
        // Dismisses the follow-up screen by its "Not now" text.
        tap(main.findViewById(R.id.container), "Not now");
        // The rule emptied the saved flights before the test, so the first saved flight is the one
        // just added.
        String saved = MyFlightsManager_.getInstance(context).getMyFlights().getMyFlightsModel().get(0).getId();

        // Asserts that the main activity's next started service is NotificationService_, runs one
        // command of it, and waits until at least one notification is posted.
        pollOnce(() -> shadowOf(notifications()).size() > 0);

        // Only the news newer than the last read time: the server's older welcome note is not posted.
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        // The saved intent is the one the notification's PendingIntent would launch. Opening it
        // builds a fresh main activity, as a tap on the notification does.
        Intent tapped = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        MainActivity_ fromNotification = open(tapped);
        RecyclerView pager = fromNotification.findViewById(R.id.recyclerView);
        // Page 0 is the dashboard, so a first fully visible position above 0 means the pager has
        // moved on to a flight page.
        waitFor(() -> ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition() > 0);
        int page = ((LinearLayoutManager) pager.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertEquals(saved, ((MainPageAdapter) pager.getAdapter()).getItem(page).getFlightId());

        tapDashboard(fromNotification, "Airport updates");
        View announcements = fromNotification.findViewById(R.id.container);
        waitFor(() -> withText(announcements, "Welcome") != null && withText(announcements, "Security checks") != null);
        // getLocationOnScreen fills [x, y], and a smaller y is higher on the screen. For example,
        // y values of 200 and 500 put Welcome above Security checks.
        int[] low = new int[2];
        int[] high = new int[2];
        withText(announcements, "Welcome").getLocationOnScreen(low);
        withText(announcements, "Security checks").getLocationOnScreen(high);
        // Sorted by severity, the high one last.
        assertTrue(low[1] < high[1]);
    }

    @Test
    public void aPollingRoundThatBringsNewAnnouncementsShowsTheDotOnTheDashboardOnScreen() {
        MainActivity_ main = start();
        // Before any polling round, the dot is hidden.
        assertEquals(View.GONE, updatesDot(main));

        pollOnce(() -> updatesDot(main) == View.VISIBLE);

        assertEquals(View.VISIBLE, updatesDot(main));
    }

    private static void swipeTo(RecyclerView pages, int page) {
        // Smooth scrolling finishes over several looper rounds, so the wait runs the looper until
        // exactly that page is fully visible, for up to ten seconds.
        pages.smoothScrollToPosition(page);
        waitFor(() -> ((LinearLayoutManager) pages.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == page);
    }

    @Test
    public void aDotThatCameWhileAFlightPageShowedShowsBackOnTheDashboard() {
        // Saving a flight before start gives the main screen two pages: the dashboard and the
        // flight's page.
        AppRun.saveFlight("departure");
        MainActivity_ main = start();
        // The app opens on the flight's page: the dashboard is shown, then the flight page again.
        RecyclerView pages = main.findViewById(R.id.recyclerView);
        swipeTo(pages, 0);
        swipeTo(pages, 1);

        // This waits on the stored setting rather than on the view, because the dashboard is not
        // on screen while the flight page shows.
        pollOnce(() -> new AppSettings_(context).getAnnouncementDotVisibility().get());
        swipeTo(pages, 0);
        // The dot has to be drawn from the stored setting once the dashboard is swiped back into
        // view.
        waitFor(() -> updatesDot(main) == View.VISIBLE);

        assertEquals(View.VISIBLE, updatesDot(main));
    }

    @Test
    public void theAnnouncementsReadMoreOpensItsLinkAndTheListStaysAfterFindAFlightAndBack() {
        MainActivity_ main = start();
        // Polls first so that the announcements exist before the list is opened.
        pollOnce(() -> updatesDot(main) == View.VISIBLE);
        tapDashboard(main, "Airport updates");

        tap(main.findViewById(R.id.container), "Read more");
        // The read-more link starts an activity whose data is the announcement's link.
        assertEquals("https://www.torvezo-airport.example/security-checks", shadowOf(main).getNextStartedActivity().getDataString());

        tap(main.findViewById(R.id.container), "Add a flight");
        assertEquals("FindFlightFragment_", shown(main));
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        // scrollTo throws an AssertionError if it cannot swipe a text into view within ten
        // seconds. These two calls are therefore the checks that both announcements are still
        // listed.
        AppRun.scrollTo(main.findViewById(R.id.container), "Security checks");
        AppRun.scrollTo(main.findViewById(R.id.container), "Welcome");
    }

    @Test
    public void anAnnouncementLinkOpensTheAnnouncementsOnceAndNotAgainWhenTheScreenIsRebuilt() {
        // Builds the main activity directly from an intent carrying an announcement link, without
        // going through splash.
        ActivityController<MainActivity_> controller = Robolectric.buildActivity(MainActivity_.class,
                MainActivity_.intentBuilder(context).announcementLinkUrl("https://www.torvezo-airport.example/security-checks").get()).setup();
        waitFor(() -> shown(controller.get()).equals("AnnouncementFragment_"));
        assertEquals("AnnouncementFragment_", shown(controller.get()));
        controller.get().onBackPressed();
        runFor(Duration.ofSeconds(1));
        assertEquals("MainFragment_", shown(controller.get()));

        // recreate destroys the activity and rebuilds it with the same intent. The main fragment
        // staying afterwards shows the link is not acted on a second time.
        controller.recreate();
        runFor(Duration.ofSeconds(1));

        assertEquals("MainFragment_", shown(controller.get()));
    }

    @Test
    public void aLostNetworkPostsTheNoNetworkNotice() throws Exception {
        MainActivity_ main = start();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network reads as no connection. The broadcast lets the app's connectivity
        // receiver react to that.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The notice repeats on a timer of its own, whose first round comes at once.
        waitFor(() -> shadowOf(notifications()).size() > 0);

        // The first notification's title must be the connectivity issue string.
        assertEquals(main.getString(R.string.IDS_OOPS_CONNECTIVITY_ISSUE),
                shadowOf(notifications()).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aFailedAnnouncementsAnswerLeavesTheTimeTheNextRequestAsksFrom() throws Exception {
        AppSettings_ settings = new AppSettings_(context);
        // Seeds the stored modified-since value so the test can check that the failure leaves it
        // unchanged.
        settings.getModifiedSinceAnnouncement().put("Thu, 17 Dec 2026 10:00:00 GMT");
        // The server answers with an error.
        app.server.stop();
        // A JDK HTTP server takes over the port of the stopped rule server and answers every path
        // with 500. The -1 length means no body is sent.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", new URL(System.getProperty("api.url")).getPort()), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        TestObserver<Response<TorvezoResponse<AnnouncementModel>>> answer = new TestObserver<>();
        try {
            // Calls the announcements use case directly. The wait for a value expects the 500 to
            // arrive through onNext as a Retrofit Response, not through onError.
            GetApiAnnouncementsUseCase_.create(context, null).execute(new DisposableObserver<Response<TorvezoResponse<AnnouncementModel>>>() {
                @Override public void onNext(Response<TorvezoResponse<AnnouncementModel>> response) { answer.onNext(response); }
                @Override public void onError(Throwable e) { answer.onError(e); }
                @Override public void onComplete() { }
            }, null);
            waitFor(() -> answer.valueCount() > 0);
        } finally {
            // Frees the port even if the wait or the request throws.
            failing.stop(0);
        }

        assertEquals(500, answer.values().get(0).code());
        assertEquals("Thu, 17 Dec 2026 10:00:00 GMT", settings.getModifiedSinceAnnouncement().get());
    }

    @Test
    public void mergingKeepsTheServersAnnouncementsAndTellsWhetherOneIsNew() {
        AnnouncementHelper helper = AnnouncementHelper_.create(context, null);
        List<AnnouncementModel> saved = announcements(1, 2);

        // Merging [2, 3] into saved [1, 2] returns true because 3 is new. saved becomes [2, 3]: 1
        // is dropped since the server no longer lists it.
        assertTrue(helper.mergeAnnouncements(announcements(2, 3), saved));
        assertEquals(Arrays.asList(2L, 3L), ids(saved));
        // Merging [3] into [2, 3] returns false because nothing is new, and saved shrinks to [3].
        assertFalse(helper.mergeAnnouncements(announcements(3), saved));
        assertEquals(Arrays.asList(3L), ids(saved));
    }

    private static List<AnnouncementModel> announcements(long... ids) {
        List<AnnouncementModel> list = new ArrayList<>();
        // Gson fills only the id, so every other field keeps its default.
        for (long id : ids) list.add(new Gson().fromJson("{\"id\":" + id + "}", AnnouncementModel.class));
        return list;
    }

    /**
     * Boxes the ids as Long so that they compare equal to Arrays.asList(2L, 3L).
     */
    private static List<Long> ids(List<AnnouncementModel> list) {
        List<Long> ids = new ArrayList<>();
        for (AnnouncementModel announcement : list) ids.add(announcement.getId());
        return ids;
    }
}
