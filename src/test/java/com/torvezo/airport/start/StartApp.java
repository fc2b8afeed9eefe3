/*
 * Runs the whole app start under Robolectric twice in one test. The first launch goes from the
 * splash to its onboarding fragment. The second launch first sets the stored show-animation
 * setting to false, then follows the splash on to a main activity whose list is filled. Each step
 * uses AppRun to advance the main looper until the expected screen state appears, then draws the
 * activity into a PNG. Robolectric only records the activity the splash starts, so its intent is
 * read back and handed to a fresh MainActivity_.
 */
package com.torvezo.airport.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.newimpl.app.main.MainActivity_;
import com.torvezo.airport.view.splashscreen.SplashActivity_;
import com.torvezo.airport.view.splashscreen.SplashFindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): Robolectric plays the host. It starts the app from its launcher
 * activity, lets the splash run on the main looper, and writes a screenshot of each screen it
 * reaches under target/screenshots: the splash, the first-run onboarding, then (on a later run)
 * the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * Draws the decor view at its current laid-out size into an ARGB bitmap, so the activity must
     * already be set up and laid out; a zero width or height makes createBitmap throw.
     */
    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name + ".png");
        // Creates target/screenshots when it is missing; a file with the same name from an earlier
        // run is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        // Android starts the manifest's content providers with the app; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // setup() takes the splash through create, start, resume and visible, so the splash's own
        // timed work is now queued on the main looper.
        SplashActivity_ firstRun = Robolectric.buildActivity(SplashActivity_.class, launcherIntent()).setup().get();
        // Gives the splash 300 ms of looper time so that something has been drawn before the first
        // shot.
        AppRun.runFor(Duration.ofMillis(300));
        screenshot(firstRun, "1-splash");
        // Waits until the first fragment held by the splash's fragment manager is a
        // SplashFindFragment, then lets one more second pass so it is fully drawn.
        AppRun.waitFor(() -> firstRun.getSupportFragmentManager().getFragments().get(0) instanceof SplashFindFragment);
        AppRun.runFor(Duration.ofSeconds(1));
        screenshot(firstRun, "2-onboarding");

        // A later run: the onboarding was seen, so the splash goes on to the main screen.
        new AppSettings_(RuntimeEnvironment.getApplication()).getShowAnimation().put(false);
        SplashActivity_ laterRun = Robolectric.buildActivity(SplashActivity_.class, launcherIntent()).setup().get();
        // peek leaves the recorded intent in the queue; the next line takes it off.
        AppRun.waitFor(() -> Shadows.shadowOf(laterRun).peekNextStartedActivity() != null);
        Intent main = Shadows.shadowOf(laterRun).getNextStartedActivity();
        // Builds the main screen from the very intent the splash started, so any extras the splash
        // added reach it.
        MainActivity_ mainActivity = Robolectric.buildActivity(MainActivity_.class, main).setup().get();
        // The list counts as loaded once its adapter reports at least one row; the two seconds
        // that follow let those rows be drawn before the shot.
        AppRun.waitFor(() -> ((RecyclerView) mainActivity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        AppRun.runFor(Duration.ofSeconds(2));
        screenshot(mainActivity, "3-main");
    }

    /**
     * Carries the launcher's action and category as well as the class name, so the splash receives
     * the same kind of intent it would get from a home-screen tap.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity_.class.getName());
    }
}
