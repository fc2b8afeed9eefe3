package com.torvezo.airport.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void runFor(Duration duration) {
        for (long t = 0; t < duration.toMillis(); t += 250) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    private static Fragment shown(androidx.fragment.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void firstRunShowsOnboarding() {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        runFor(Duration.ofSeconds(5));
        assertTrue(shown(splash) instanceof SplashFindFragment);
    }

    @Test
    public void laterRunReachesMainScreen() {
        new AppSettings_(RuntimeEnvironment.getApplication()).getShowAnimation().put(false);
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        runFor(Duration.ofSeconds(5));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class, next).setup().get();
        runFor(Duration.ofSeconds(2));
        assertTrue(shown(main) instanceof MainFragment);
    }
}
