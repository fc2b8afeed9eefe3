/*
 * Supplies the flight info screen's arguments, views and presenter through AndroidAnnotations.
 * onCreate installs this fragment's notifier, creates the settings object, reads the three
 * arguments the builder wrote and creates the presenter. onCreateView provides the layout, and
 * onViewCreated triggers onViewChanged, which binds the views, wires add and cancel, then calls
 * onLoaded and passArgumentsToPresenter. onDestroyView clears the views and sets viewDestroyed,
 * which hideProgressDialog and the FindFlightInfo runnables check before touching the screen.
 */
package com.torvezo.airport.view.findflight;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.model.network.flightSearch.FlightSearchDetails;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.info.FindFlightInfoPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightInfoFragment_
    extends FindFlightInfoFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    private View rootView;
    /**
     * Read by the FindFlightInfo runnables before they show anything. It is true until
     * onCreateView and again after onDestroyView.
     */
    volatile boolean viewDestroyed = true;

    public FindFlightInfoFragment_() {
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Arguments are read before the presenter is created, and long before passArgumentsToPresenter
     * sends them on.
     */
    private void initialize(Bundle savedInstanceState) {
        appSettings = new AppSettings_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        presenter = FindFlightInfoPresenter_.create(getActivity(), this);
    }

    /**
     * Each key is read only when present, so a missing argument leaves its field at the default: 0
     * for the date, and null for the type and the details. The keys must match the builder's with
     * methods exactly.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("selectedDateInMilliseconds")) {
                selectedDateMillis = args.getLong("selectedDateInMilliseconds");
            }
            if (args.containsKey("flightType")) {
                flightType = args.getString("flightType");
            }
            if (args.containsKey("flightSearchDetails")) {
                // The details are stored wrapped by Parceler and are unwrapped back to
                // FlightSearchDetails here.
                flightSearchDetails = ((FlightSearchDetails) Parcels.unwrap(args.getParcelable("flightSearchDetails")));
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, so any field bound in onViewChanged can be null.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injection during creation goes to this fragment's own helper
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Runs before super.onCreate, so the arguments and presenter already exist when the base
        // class runs its own creation.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so later registrations do not reach this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        flightDateView = ((GATextView) finder.internalFindViewById(R.id.text_flight_date));
        originView = ((GATextView) finder.internalFindViewById(R.id.text_origin));
        destinationView = ((GATextView) finder.internalFindViewById(R.id.text_destination_city));
        typeAndTimeView = ((GATextView) finder.internalFindViewById(R.id.time));
        headerImageView = ((ImageView) finder.internalFindViewById(R.id.image_header));
        statusView = ((GATextView) finder.internalFindViewById(R.id.text_status));
        gateView = ((GATextView) finder.internalFindViewById(R.id.label_gate));
        numberView = ((GATextView) finder.internalFindViewById(R.id.label_flight_no));
        terminalTextView = ((GATextView) finder.internalFindViewById(R.id.label_terminal));
        gateValueView = ((GATextView) finder.internalFindViewById(R.id.text_gate));
        flightNumberView = ((GATextView) finder.internalFindViewById(R.id.text_flight_no));
        terminalDetailView = ((GATextView) finder.internalFindViewById(R.id.text_terminal));
        logoView = ((ImageView) finder.internalFindViewById(R.id.image_logo));
        addFlightView = ((GATextView) finder.internalFindViewById(R.id.add_flight));
        cancelView = ((GATextView) finder.internalFindViewById(R.id.cancel));
        // Taps go to addFlight and cancel, which only call the presenter.
        if (addFlightView!= null) {
            addFlightView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightInfoFragment_.this.addFlight();
                }

            }
            );
        }
        if (cancelView!= null) {
            cancelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightInfoFragment_.this.cancel();
                }

            }
            );
        }
        // passArgumentsToPresenter comes last, so the presenter receives the arguments after the
        // views are bound and onLoaded has run.
        onLoaded();
        passArgumentsToPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Used only when the base class returns no view; attachToRoot is false because the
            // fragment manager attaches the view itself.
            rootView = inflater.inflate(R.layout.fragment_find_flight_info, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view reference so the detached views can be released; the flag set last
        // makes queued tasks skip.
        rootView = null;
        flightDateView = null;
        originView = null;
        destinationView = null;
        typeAndTimeView = null;
        headerImageView = null;
        statusView = null;
        gateView = null;
        numberView = null;
        terminalTextView = null;
        gateValueView = null;
        flightNumberView = null;
        terminalDetailView = null;
        logoView = null;
        addFlightView = null;
        cancelView = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // Hides directly on the main thread; from another thread it queues the same call, which is
        // skipped if the view is gone by then.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!FindFlightInfoFragment_.this.viewDestroyed) {
                        FindFlightInfoFragment_.super.hideProgressDialog();
                    }
                }

            }, 0);
        } else {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once rootView is set, so lookups find the inflated views.
        viewInjector.notifyViewChanged(this);
    }

    /**
     * Writes the three arguments under the keys readArguments looks for. Each with method returns
     * the builder for chaining, and setting a value twice keeps the last one, for example
     * builder().withFlightType(t).withSelectedDate(ms).withFlightSearchDetails(d).build().
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FindFlightInfoFragment_.FragmentBuilder_, FindFlightInfoFragment>
    {

        @Override
        public FindFlightInfoFragment build() {
            FindFlightInfoFragment_ _fragment = new FindFlightInfoFragment_();
            _fragment.setArguments(args);
            return _fragment;
        }

        public FindFlightInfoFragment_.FragmentBuilder_ withFlightSearchDetails(FlightSearchDetails flightSearchDetails) {
            // Parcels.wrap lets the details go into a Bundle; readArguments reverses this with
            // Parcels.unwrap.
            args.putParcelable("flightSearchDetails", Parcels.wrap(flightSearchDetails));
            return this;
        }

        public FindFlightInfoFragment_.FragmentBuilder_ withFlightType(String flightType) {
            args.putString("flightType", flightType);
            return this;
        }

        public FindFlightInfoFragment_.FragmentBuilder_ withSelectedDate(long selectedDateInMilliseconds) {
            args.putLong("selectedDateInMilliseconds", selectedDateInMilliseconds);
            return this;
        }

    }

}
