/*
 * Wires the settings fragment at runtime. onCreate reads the flight ID and return flag from the
 * arguments and builds the presenter. onCreateView supplies the layout, and onViewCreated looks up
 * the views and attaches the allow and cancel handlers. viewDestroyed is false only between
 * onCreateView and onDestroyView, and deferred UI tasks check it to skip a torn-down view.
 * FragmentBuilder_ stores arguments under the same keys that readArguments reads.
 */
package com.torvezo.airport.view.notification.settings;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class NotificationsSettingsFragment_ extends NotificationsSettingsFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * Volatile because it is set on the main thread but may be read by tasks queued from other
     * threads. It starts true because no view exists yet.
     */
    volatile boolean viewDestroyed = true;

    public static NotificationsSettingsFragment_.FragmentBuilder_ builder() {
        return new NotificationsSettingsFragment_.FragmentBuilder_();
    }

    private void inject(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just swapped to this
        // fragment's own injector.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        presenter = NotificationSettingsPresenter_.newInstance(getActivity(), this);
    }

    private void readArguments() {
        Bundle args = getArguments();
        // A fragment built without arguments keeps the defaults: a null flight ID and no return
        // flight.
        if (args!= null) {
            if (args.containsKey("flightID")) {
                flightID = args.getString("flightID");
            }
            if (args.containsKey("isReturnFlight")) {
                returnFlight = args.getBoolean("isReturnFlight");
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, while rootView is unset.
        return (T)((rootView == null)?null:rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier during injection makes the listener register there.
        // The previous notifier is restored afterwards.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A lookup returns null if the layout lacks the id, and the checks below then skip that
        // listener.
        titleView = ((GATextView) finder.internalFindViewById(R.id.notifications_title));
        noteView = ((GATextView) finder.internalFindViewById(R.id.notifications_note));
        allowView = ((GATextView) finder.internalFindViewById(R.id.notifications_allow));
        cancelView = ((GATextView) finder.internalFindViewById(R.id.notifications_cancel));
        logoView = ((ImageView) finder.internalFindViewById(R.id.notifications_logo));
        TextView allowView = ((NotificationsSettingsFragment_.this.allowView == null)?null:NotificationsSettingsFragment_.this.allowView);
        if (allowView!= null) {
            allowView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NotificationsSettingsFragment_.this.onAllowClicked();
                }

            });
        }
        TextView cancelView = ((NotificationsSettingsFragment_.this.cancelView == null)?null:NotificationsSettingsFragment_.this.cancelView);
        if (cancelView!= null) {
            cancelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    NotificationsSettingsFragment_.this.onCancelClicked();
                }

            });
        }
        // Called only after every view field has been assigned.
        onLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes priority, and the layout is inflated only when that
        // view is null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootView = view;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notifications_settings, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references releases the old hierarchy. The views are looked up again on the
        // next onViewCreated.
        rootView = null;
        titleView = null;
        noteView = null;
        allowView = null;
        cancelView = null;
        logoView = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // Runs on the main thread; other threads post the call there
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Posted with zero delay. The flag is checked again inside the task because the view
            // may be destroyed before the task runs.
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        NotificationsSettingsFragment_.super.hideProgressDialog();
                    }
                }
            }, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the injector, so the view fields are bound right after
        // the base class sets up the view.
        injector.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, NotificationsSettingsFragment>
    {


        @Override
        public NotificationsSettingsFragment build() {
            NotificationsSettingsFragment_ fragment_ = new NotificationsSettingsFragment_();
            // The builder's args bundle becomes the fragment's arguments, which readArguments
            // reads back during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }

        public NotificationsSettingsFragment_.FragmentBuilder_ withFlightId(String flightID) {
            args.putString("flightID", flightID);
            return this;
        }

        public NotificationsSettingsFragment_.FragmentBuilder_ withReturnFlight(boolean isReturnFlight) {
            args.putBoolean("isReturnFlight", isReturnFlight);
            return this;
        }

    }

}
