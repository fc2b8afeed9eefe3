/*
 * Checks the two ways the splash can end. On a first run the splash shows SplashFindFragment. Once
 * the stored show-animation setting is false, the splash starts MainActivity_, and that activity
 * then shows MainFragment. Each test waits on the looper through AppRun before it asserts.
 */
package com.torvezo.airport.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.view.main.MainFragment;
import com.torvezo.airport.view.splashscreen.SplashActivity_;
import com.torvezo.airport.view.splashscreen.SplashFindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Returns the first fragment in the manager's list and throws IndexOutOfBoundsException while
     * none is attached.
     */
    private static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void firstRunShowsOnboarding() {
        // Built without an intent, unlike in StartApp; the splash is expected to reach the same
        // screens either way.
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        AppRun.waitFor(() -> shown(splash) instanceof SplashFindFragment);
        assertTrue(shown(splash) instanceof SplashFindFragment);
    }

    @Test
    public void laterRunReachesMainScreen() {
        // Setting the flag to false is what makes the splash skip onboarding and go on to the main
        // screen.
        new AppSettings_(RuntimeEnvironment.getApplication()).getShowAnimation().put(false);
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        // Only peeks, so the intent stays queued for getNextStartedActivity to take on the next
        // line.
        AppRun.waitFor(() -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        // Compares by class name because the started intent names its target through a
        // ComponentName.
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, next).setup().get();
        AppRun.waitFor(() -> shown(main) instanceof MainFragment);
        assertTrue(shown(main) instanceof MainFragment);
    }
}
