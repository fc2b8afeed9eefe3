/*
 * Connects the splash loading fragment's fields and callbacks to the Android fragment lifecycle.
 * onCreate reads the argument bundle into flightId, autoOpen and linkUrl, then creates the
 * presenter. onCreateView inflates the layout and clears viewDestroyed. onViewCreated then
 * triggers onViewChanged, which binds animationView and calls onLoaded and applyFlightId. UI
 * actions run on the main thread, some after a delay, and are skipped once onDestroyView sets
 * viewDestroyed again.
 */
package com.torvezo.airport.view.splashscreen;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.torvezo.airport.R;
import com.torvezo.airport.view.splashscreen.presenter.SplashLoadingPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class SplashLoadingFragment_
        extends SplashLoadingFragment
        implements HasViews, OnViewChangedListener   {

    /**
     * Collects the listeners registered during onCreate and notifies them when onViewCreated runs.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();
    /**
     * Set by onCreateView and cleared by onDestroyView. While it is null, internalFindViewById
     * returns null.
     */
    private View rootView;
    // True while the fragment has no view; posted UI tasks are skipped then
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        presenter = SplashLoadingPresenter_.newInstance(getActivity(), this);
    }

    private void readArguments() {
        Bundle args = getArguments();
        // A field is overwritten only when its key is present, so a missing key keeps the field's
        // default. A null bundle changes nothing.
        if (!(args == null)) {
            if ((args.containsKey("flightId"))) {
                flightId = args.getString("flightId");
            }
            if ((args.containsKey("shouldUpdateNotificationTime"))) {
                // The key shouldUpdateNotificationTime feeds autoOpen.
                // withShouldUpdateNotificationTime writes the same key.
                autoOpen = args.getBoolean("shouldUpdateNotificationTime");
            }
            if ((args.containsKey("announcementLink"))) {
                linkUrl = args.getString("announcementLink");
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration inside initialize land on
        // injector. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(injector);
        initialize(savedInstanceState);
        // Arguments and the presenter are set before super.onCreate runs, so the base class
        // already sees them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        animationView = ((LottieAnimationView) finder.internalFindViewById(R.id.animation_view));

        // animationView is bound first, so onLoaded and applyFlightId can use it.
        onLoaded();
        applyFlightId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
   {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflates fragment_splash_loading when the base class returns no view.
            rootView = inflater.inflate(R.layout.fragment_splash_loading, container, false);
        }
        // Cleared only once a view exists, so tasks that run earlier are still skipped.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        animationView = null;
        // Any delayed task still pending becomes a no-op instead of touching a view that no longer
        // exists.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the call is
        // posted to the main thread with no delay, and the view check is repeated when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        SplashLoadingFragment_.super.hideProgressDialog();
                    }
                }

            }, 0);
        }
    }

    @Override
    void openMainScreen() {
        // Opens the main screen after 1500 ms. For example, if the view is destroyed 1 s after
        // this call, the check at run time finds viewDestroyed true and nothing opens.
        UiThreadExecutor.runTask("showMain", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed) {
                    SplashLoadingFragment_.super.openMainScreen();
                }
            }
        }, 1500);
    }

    @Override
    void showSplashFindFragment() {
        // Uses the same 1500 ms delay and view check as openMainScreen, with the task id
        // showSplashFind.
        UiThreadExecutor.runTask("showSplashFind", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed) {
                    SplashLoadingFragment_.super.showSplashFindFragment();
                }
            }
        }, 1500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the listeners only after the base class's onViewCreated has finished.
        injector.notifyViewChanged(this);
    }

    /**
     * Fills the argument bundle under the same keys that readArguments looks for. For example,
     * builder().withFlightId("A1").build() gives a fragment whose flightId becomes A1 in onCreate.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, SplashLoadingFragment>
     {


        public FragmentBuilder_ withAnnouncementLink(String linkUrl) {
            args.putString("announcementLink", linkUrl);
            return this;
        }

        @Override
        public SplashLoadingFragment build() {
            // Always creates this subclass, so the lifecycle overrides above apply even though the
            // return type is the base class.
            SplashLoadingFragment_ fragment_ = new SplashLoadingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ withFlightId(String flightId) {
            args.putString("flightId", flightId);
            return this;
        }

        public FragmentBuilder_ withShouldUpdateNotificationTime(boolean autoOpen) {
            args.putBoolean("shouldUpdateNotificationTime", autoOpen);
            return this;
        }

    }

}
