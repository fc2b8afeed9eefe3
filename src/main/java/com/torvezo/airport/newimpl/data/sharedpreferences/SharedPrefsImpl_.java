/*
 * Provides a lazily created process-wide SharedPrefsImpl bound to the application context, so
 * every caller shares one PublishSubject and one preferences wrapper.
 */
package com.torvezo.airport.newimpl.data.sharedpreferences;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SharedPrefsImpl_
    extends SharedPrefsImpl
{

    private Context context;
    private static SharedPrefsImpl_ instance;

    private SharedPrefsImpl_(Context context) {
        this.context = context;
    }

    public static SharedPrefsImpl_ getInstance(Context context) {
        if (instance == null) {
            // Suspend the current helper while the singleton is built, then restore it
            OnViewChangedNotifier initializerHelper = OnViewChangedNotifier.replaceNotifier(null);
            // The application context is kept so the singleton does not hold on to an Activity
            // passed in by the caller.
            instance = new SharedPrefsImpl_(context.getApplicationContext());
            instance.init();
            OnViewChangedNotifier.replaceNotifier(initializerHelper);
        }
        return instance;
    }

    private void init() {
        prefs = new SharedPreferences_(context);
    }

}
