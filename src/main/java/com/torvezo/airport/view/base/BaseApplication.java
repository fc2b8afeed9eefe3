/*
 * Holds app-wide state for the Android process: a static handle to the application object, the
 * activity most recently started or resumed, and the analytics instance. onCreate runs startup in
 * a fixed order: logging first so later steps can log, then the default time zone, lifecycle
 * registration, analytics, the device ID, the RxJava error handler and image loading. The activity
 * callbacks keep currentActivity pointing at the visible activity, so notifyCurrentActivity can
 * ask it to refresh. deviceManager must be assigned before onCreate runs, because onCreate calls
 * it directly.
 */
package com.torvezo.airport.view.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.view.base.crashlytics.CrashlyticsTimberTree;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.TimeZone;

import timber.log.Timber;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = BaseApplication.class.getCanonicalName();

    /**
     * Set in the constructor, so it is non-null as soon as the framework creates the application
     * object.
     */
    private static BaseApplication instance;
    /**
     * Cleared only when the tracked activity itself stops or is destroyed, so a stop or destroy of
     * another activity leaves it in place.
     */
    private static Activity currentActivity;
    private static FirebaseAnalytics analytics;

    private boolean activityStarted = false;
    private boolean resumed = false;

    DeviceManager deviceManager;

    public static void notifyCurrentActivity() {
        // Does nothing when no activity is tracked, when it is not a BaseActivity, or when it is
        // finishing.
        if (currentActivity instanceof BaseActivity && null != currentActivity && !currentActivity.isFinishing()) {
            ((BaseActivity) currentActivity).refresh();
        }
    }

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static void setInstance(BaseApplication app) {
        instance = app;
    }

    public static Context getRootContext() {
        return instance;
    }

    /**
     * Returns true if the app runs in the develop configuration.
     */
    public static boolean isDevelop() {
        // Reads a boolean resource, so the answer depends on which resource set the build
        // packages; getInstance must already be non-null.
        return getInstance().getResources().getBoolean(R.bool.is_develop);
    }

    private void setupPicasso() {
        PicassoManager.getInstance().setup(getApplicationContext());
    }

    private void setupTimber() {
        Timber.plant(new CrashlyticsTimberTree());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        activityStarted = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
        activityStarted = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Planted first so the debug line below and every later startup step reach this tree.
        setupTimber();
        Timber.d("Application on create");

        // Set the default timezone on app startup
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));

        // From here on the activity callbacks above start tracking currentActivity.
        registerActivityLifecycleCallbacks(this);
        analytics = FirebaseAnalytics.getInstance(this);

        // Relies on deviceManager having been assigned before super.onCreate is reached, as
        // BaseApplication_ does.
        deviceManager.getDeviceUniqueID();
        // Sends errors that RxJava cannot deliver to a subscriber to a debug log, instead of the
        // default handling that treats them as uncaught.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Timber::d);
        setupPicasso();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ProcessStateObserver(this));
    }


    public static class ProcessStateObserver implements LifecycleObserver {
        /**
         * Weak, so the observer does not keep the context reachable.
         */
        WeakReference<Context> contextRef;

        public ProcessStateObserver(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            Context context = contextRef.get();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            Context context = contextRef.get();
        }
    }
}
