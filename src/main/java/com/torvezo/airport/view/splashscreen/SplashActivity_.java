/*
 * Subclass of SplashActivity that wires in its dependencies and views. onCreate swaps in this
 * activity's own view-change notifier and sets the settings, alert manager and push sender fields.
 * It registers itself as a listener, runs the parent onCreate, restores the previous notifier, and
 * then sets the splash layout. Each setContentView overload notifies the listener, which looks up
 * the main and overlay containers. IntentBuilder_ starts the activity from whichever caller it
 * holds: a support fragment, a framework fragment, an activity, or a plain context.
 */
package com.torvezo.airport.view.splashscreen;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.manager.AlertManager_;
import com.torvezo.airport.manager.LocalPushSender_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;
import java.util.Map;

public final class SplashActivity_ extends SplashActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while it is the current notifier; the registration in
     * injectFields happens during that window, so it lands here.
     */
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private void injectFields(Bundle bundle)
    {
        appSettings = new AppSettings_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        alertManager = AlertManager_.getInstance(this);
        localPushSender = LocalPushSender_.getInstance(this);
        // The hook runs last, so it sees every injected field already set.
        onInjectionDone();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void showNoNetworkNotification()
    {
        // On the main thread the base call runs at once; from any other thread it is posted to the
        // UI thread with a zero delay.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            super.showNoNetworkNotification();
            return;
        } else
        {
            UiThreadExecutor.runTask("", new Runnable() {

                public void run()
                {
                    SplashActivity_.super.showNoNetworkNotification();
                }

            }, 0L);
            return;
        }
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        // These lookups run after each setContentView, when the layout's views exist; an id
        // missing from the layout leaves the field null.
        mainContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.container);
        overlayContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.overlayContainer);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier returns the notifier that was current before, which is put back after
        // the parent onCreate, so only registrations made during injection go to viewHelper.
        OnViewChangedNotifier injectionhelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        injectFields(bundle);
        // Injection must come first, because SplashActivity.onCreate may reach showLoadingScreen,
        // which reads appSettings.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(injectionhelper);
        // The layout is set after the parent onCreate has run, and the overridden setContentView
        // then fills mainContainer and overlayContainer.
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // The notify call comes after super so the layout is already inflated when onViewChanged
        // looks up its views.
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        viewHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        viewHelper.notifyViewChanged(this);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        @Override
        public PostActivityStarter startForResult(int i)
        {
            // The support fragment is preferred, then the framework fragment (which passes
            // lastOptions), then an Activity context.
            if (supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, i);
            } else
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i, lastOptions);
            } else
            if (context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
            } else
            {
                // A plain context cannot receive a result, so it falls back to startActivity and
                // the request code is dropped.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        protected IntentBuilder_()
        {
            super(null, (android.content.Intent) null);
        }
    }

}
