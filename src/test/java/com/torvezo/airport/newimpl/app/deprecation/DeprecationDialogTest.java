/*
 * Starts the splash screen against an ApiServer that reports the app version as unsupported. It
 * checks that the deprecation dialog appears, that the splash does not go on even after five more
 * seconds, and that the dialog's button opens a store page for this package.
 */
package com.torvezo.airport.newimpl.app.deprecation;

import static com.torvezo.airport.AppRun.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torvezo.airport.AppRun;
import com.torvezo.airport.R;
import com.torvezo.airport.view.splashscreen.SplashActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.time.Duration;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DeprecationDialogTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer();
        // Set before start so that the very first configuration answer already says unsupported.
        server.supported = false;
        server.start(new URL(System.getProperty("api.url")).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unsupportedVersionHoldsTheSplashBehindTheDialogWhoseButtonOpensTheStore() throws Exception {
        SplashActivity_ splash = Robolectric.buildActivity(SplashActivity_.class).setup().get();
        AppRun.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag(DeprecationDialog.TAG) != null);
        // Runs the main looper five seconds further, so any delayed navigation the splash might
        // schedule would have fired before the null check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        DeprecationDialog dialog = (DeprecationDialog) splash.getSupportFragmentManager().findFragmentByTag(DeprecationDialog.TAG);
        TextView button = dialog.getDialog().findViewById(R.id.buttonSubmit);
        assertTrue(button.getText().length() > 0);
        // Nothing has been started yet, which shows the dialog holds the splash where it is.
        assertNull(shadowOf(splash).getNextStartedActivity());

        click(button);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The intent's data must end with the package's own id, so the store page opened is this
        // app's.
        assertTrue(store.getDataString().endsWith("id=" + splash.getPackageName()));
    }
}
