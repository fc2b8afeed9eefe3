/*
 * Picks the first fragment of the splash screen from the extras of the launching intent. A
 * non-empty flightId wins. Next comes a non-empty linkUrl, but only when the type extra is
 * "announcements". Otherwise a plain loading fragment is shown. That fragment is asked to update
 * the notification time only when both system notifications and the app's notification setting are
 * on.
 */
package com.torvezo.airport.view.splashscreen;

import android.os.Bundle;
import android.text.TextUtils;

import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.newimpl.app.base.NewBaseActivity;

import androidx.core.app.NotificationManagerCompat;

public class SplashActivity extends NewBaseActivity {

    /**
     * Assigned by SplashActivity_ before it calls this class's onCreate, so it is already set when
     * showLoadingScreen reads it.
     */
    AppSettings_ appSettings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment choice runs only on a fresh create, not again when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            handleIntent();
        }
    }

    private void handleIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            handleExtras(extras);
        } else {
            showLoadingScreen();
        }
    }

    /**
     * Both conditions must hold: type "announcements" with an empty or null link gives false, and
     * so does a link under any other type.
     */
    private boolean isAnnouncementLink(Bundle extras, String linkUrl) {
        return "announcements".equals(extras.getString("type")) && !TextUtils.isEmpty(linkUrl);
    }

    private void showLoadingScreen(){
        SplashLoadingFragment_.FragmentBuilder_ fragmentBuilder = SplashLoadingFragment_.builder();
        // Either switch being off, the system permission or the in-app preference, leaves the flag
        // unset.
        if (NotificationManagerCompat.from(getBaseContext()).areNotificationsEnabled() && appSettings.getNotifications().get()) {
            fragmentBuilder.withShouldUpdateNotificationTime(true);
        }
        showFragment(fragmentBuilder.build());
    }

    private void handleExtras(Bundle extras) {
        String flightId = extras.getString("flightId");
        String announcementLink = extras.getString("linkUrl");
        // This stays null when showLoadingScreen has already shown its own fragment, and the null
        // check below then stops a second fragment from being shown.
        SplashLoadingFragment_.FragmentBuilder_ fragmentBuilder = null;
        // Extras holding both flightId and linkUrl open the flight, because the link is only
        // checked in the else branch.
        if (!TextUtils.isEmpty(flightId)) {
            fragmentBuilder = SplashLoadingFragment_.builder().withFlightId(flightId);
        } else {
            if (isAnnouncementLink(extras, announcementLink)) {
                fragmentBuilder = SplashLoadingFragment_.builder().withAnnouncementLink(announcementLink);
            } else {
                showLoadingScreen();
            }
        }
        if (fragmentBuilder != null) {
            showFragment(fragmentBuilder.build());
        }
    }

    // Hook run by the generated subclass once its fields are injected.
    void onInjectionDone() {
    }

}
