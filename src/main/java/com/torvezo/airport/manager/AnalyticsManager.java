/*
 * Sends select-item and screen-view events to Firebase Analytics. initFirebase must run before
 * either send method, since both log through the FirebaseAnalytics instance it fetches for
 * application.
 */
package com.torvezo.airport.manager;

import android.os.Bundle;

import com.torvezo.airport.utils.AnalyticsImpl;
import com.torvezo.airport.view.base.BaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsManager implements AnalyticsImpl {
    BaseApplication application;
    private FirebaseAnalytics firebaseAnalytics;

    void initFirebase() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(application);
    }

    @Override
    public void sendItemSelectEvent(String buttonId) {
        // The button id goes under a custom value key, tagged with the fixed category Action and
        // action Button.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Action");
        bundle.putString("action", "Button");
        bundle.putString("value", buttonId);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
    }

    @Override
    public void sendScreenViewEvent(String screenName) {
        Bundle bundle = new Bundle();
        // The screen name is sent as the standard screen-name parameter of a screen-view event.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
