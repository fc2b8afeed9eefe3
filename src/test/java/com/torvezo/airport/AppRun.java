package com.torvezo.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.flights.GetFlightListUseCase_;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase_;
import com.torvezo.airport.manager.MyFlightsManager;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.myflight.MyFlightModel;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.newimpl.domain.entity.user.User;
import com.torvezo.airport.newimpl.domain.usecase.user.LogInUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.RegisterUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.StoreUserAccessUseCase_;
import com.torvezo.airport.notification.NotificationService_;
import com.torvezo.airport.utils.TorvezoDateUtils;
import com.torvezo.airport.view.main.dashboard.DashboardView;
import com.torvezo.airport.view.splashscreen.SplashActivity_;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apiserver.ApiServer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;

/**
 * Runs the app as a user does, for the tests: the replacement API server up for each test (as a
 * rule), a later run from the launcher to the main screen, the main looper run until the state
 * that a test checks has come.
 */
public class AppRun extends ExternalResource {

    public ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer();
        server.start(new URL(System.getProperty("api.url")).getPort());
        // Android starts the manifest's content providers with the app; Robolectric leaves that
        // to the host: the process lifecycle tells the app when it is in the foreground. Each test
        // is a new process, whose lifecycle counts its started activities from none, as on a
        // device (Robolectric keeps the singleton between tests).
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        new AppSettings_(RuntimeEnvironment.getApplication()).getShowAnimation().put(false);
        // The flights manager is a process-wide singleton: each test starts with no saved flight.
        MyFlightsManager flights = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication());
        while (flights.getMyFlightsCount() > 0) {
            flights.removeFlight(flights.getMyFlights().getMyFlightsModel().get(0).getId());
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static void runFor(Duration duration) {
        for (long t = 0; t < duration.toMillis(); t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(5); } catch (InterruptedException ignored) { }
        }
    }

    /**
     * Runs the main looper until the state that a test checks has come: work that comes back on
     * another thread (a server's answer, a background sort) is waited for, up to ten seconds of
     * real time. The test then checks the state itself.
     */
    public static void waitFor(BooleanSupplier state) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!holds(state) && System.nanoTime() < end) {
            runFor(Duration.ofMillis(100));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
    }

    private static boolean holds(BooleanSupplier state) {
        try {
            return state.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** A later run from the launcher: the splash goes on to the main screen. */
    public static MainActivity_ start() {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** The main activity's last start, to drive its lifecycle. */
    public static ActivityController<MainActivity_> mainController;

    public static MainActivity_ open(Intent intent) {
        mainController = Robolectric.buildActivity(MainActivity_.class, intent).setup();
        MainActivity_ main = mainController.get();
        // The dashboard and a page for each saved flight.
        int pages = 1 + MyFlightsManager_.getInstance(main).getMyFlightsCount();
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == pages);
        runFor(Duration.ofSeconds(1));
        return main;
    }

    /** Saves tomorrow's first flight of the type from the server, as the app keeps a saved flight. */
    public static void saveFlight(String type) {
        String tomorrow = TorvezoDateUtils.formatDate(TorvezoDateUtils.getTomorrowData());
        TestObserver<TorvezoResponse<FlightSearchDetails>> found = new TestObserver<>();
        SearchFlightsUsecase_.newInstance(RuntimeEnvironment.getApplication(), null).execute(new DisposableObserver<TorvezoResponse<FlightSearchDetails>>() {
            @Override public void onNext(TorvezoResponse<FlightSearchDetails> response) { found.onNext(response); }
            @Override public void onError(Throwable e) { found.onError(e); }
            @Override public void onComplete() { }
        }, SearchFlightsUsecase.Params.of(null, type, tomorrow, null, "1", null, "asc"));
        waitFor(() -> found.valueCount() > 0);
        MyFlightsManager flights = MyFlightsManager_.getInstance(RuntimeEnvironment.getApplication());
        flights.addFlight(flights.createFlightModel(found.values().get(0).data.get(0), type));
        // The flight list, as the main screen takes it, is sorted on a background thread: its
        // sorted list comes before the list is stored.
        TestSubscriber<List<MyFlightModel>> sorted = GetFlightListUseCase_.getInstance(RuntimeEnvironment.getApplication(), null).getFlightList().test();
        waitFor(() -> sorted.valueCount() > 0);
        sorted.dispose();
        flights.saveMyFlights();
    }

    /** Logs the user in as the log-in screen does: the server's access is stored. */
    public static void logIn(String email, String password) {
        TestObserver<Access> access = LogInUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).logIn(email, password).test();
        waitFor(() -> access.valueCount() > 0);
        TestObserver<Void> stored = StoreUserAccessUseCase_.newInstance(RuntimeEnvironment.getApplication(), null).storeAccess(access.values().get(0)).test();
        waitFor(() -> stored.isTerminated());
    }

    /** Registers a user on the server, then logs them in as the log-in screen does. */
    public static void registerAndLogIn(String email, String password) {
        TestObserver<Access> registered = RegisterUserUseCase_.newInstance(RuntimeEnvironment.getApplication(), null)
                .register(new User("Ann", "Smith", email, false, password, true)).test();
        waitFor(registered::isTerminated);
        logIn(email, password);
    }

    /** The terms overlay's text, once opened from the offer's row in the list; the overlay and the row are closed again. */
    public static String offerTerms(MainActivity_ main, View list, String offer) {
        tap(list, offer);
        tap(list, "Terms");
        String terms = ((TextView) main.findViewById(R.id.overlayContainer).findViewById(R.id.messageView)).getText().toString().trim();
        main.onBackPressed();
        runFor(Duration.ofSeconds(1));
        tap(list, offer);
        return terms;
    }

    /** The view on the screen, below root, whose text is the given one. */
    public static View withText(View root, String text) {
        return find(root, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    /** The first view on the screen, below root, that is the one wanted. */
    public static View find(View root, Predicate<View> wanted) {
        if (wanted.test(root) && root.isShown() && root.getGlobalVisibleRect(new Rect())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Scrolls the first list or scroll view under root that can move that way by screens (two
     * thirds of one down, or many up, back to the top); whether one moved.
     */
    private static boolean swipe(View root, int screens) {
        if (!root.isShown() || !root.getGlobalVisibleRect(new Rect())) return false;
        if ((root instanceof RecyclerView || root instanceof ScrollView || root instanceof NestedScrollView)
                && root.canScrollVertically(screens)) {
            root.scrollBy(0, screens > 0 ? root.getHeight() * 2 / 3 : root.getHeight() * screens);
            return true;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (swipe(((ViewGroup) root).getChildAt(i), screens)) return true;
        }
        return false;
    }

    /** The latest dialog, once it shows the text. */
    public static Dialog dialogShowing(String text) {
        waitFor(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The view with the text, once the lists and scroll views under root are swiped to it, as a user does. */
    public static View scrollTo(View root, String text) {
        return scrollTo(root, text, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text));
    }

    /** The wanted view (described for a failure), once swiped to as a user does. */
    public static View scrollTo(View root, String described, Predicate<View> wanted) {
        // A list binds only the rows on the screen: swipe on down to the view, or back to the top.
        long end = System.nanoTime() + 10_000_000_000L;
        while (find(root, wanted) == null && System.nanoTime() < end) {
            if (!swipe(root, 1)) swipe(root, -1000);
            runFor(Duration.ofMillis(100));
        }
        View view = find(root, wanted);
        if (view == null) throw new AssertionError("nothing shows " + described);
        return view;
    }

    /** The main activity's own start of the polling service, run for one round until the state comes. */
    public static void pollOnce(BooleanSupplier done) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotificationService_.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(NotificationService_.class, started).create().startCommand(0, 1);
        waitFor(done);
        runFor(Duration.ofSeconds(1));
    }

    /** Taps the shown text, or the row that holds it, once scrolled onto the screen. */
    public static void tap(View root, String text) {
        View view = scrollTo(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /**
     * Scrolls the view's scrolling parents to it, as a user scrolls to a control, and taps it;
     * fails where it can't be brought onto the screen.
     */
    public static void click(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        runFor(Duration.ofMillis(300));
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.height() < Math.min(view.getHeight(), 24)) {
            throw new AssertionError("off the screen: " + view.getResources().getResourceEntryName(view.getId()) + " at " + shown);
        }
        view.performClick();
        runFor(Duration.ofSeconds(1));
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
    public static String tapDashboard(MainActivity_ main, String label) {
        ((RecyclerView) main.findViewById(R.id.recyclerView)).scrollToPosition(0);
        runFor(Duration.ofMillis(500));
        RecyclerView list = dashboardList(main.getWindow().getDecorView());
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            runFor(Duration.ofMillis(200));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && text(row.itemView).equals(label)) {
                click(row.itemView);
                runFor(Duration.ofSeconds(1));
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started != null) return started.getDataString();
                Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container);
                return shown.getClass().getSimpleName();
            }
        }
        throw new AssertionError("no row " + label);
    }
}
