/*
 * Attaches FindFlightResultFragment to the AndroidAnnotations runtime and to its view lifecycle.
 * onCreate registers this fragment for view callbacks, reads the arguments Bundle and fetches the
 * managers and use cases; onCreateView inflates the layout and onViewCreated fires onViewChanged,
 * which binds views and starts the search. viewDestroyed and the view fields nulled in
 * onDestroyView let later or posted work tell whether views still exist. The nested builder writes
 * destination, flight type, date and return flag under the keys readArguments expects.
 */
package com.torvezo.airport.view.findflight;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.FindFlightBean_;
import com.torvezo.airport.logic.usecase.SearchFlightsUsecase_;
import com.torvezo.airport.logic.usecase.flights.AddFlightUseCase_;
import com.torvezo.airport.logic.usecase.flights.CheckIsFlightAddedUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.manager.NotificationHelper_;
import com.torvezo.airport.manager.StorageManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightResultFragment_
        extends FindFlightResultFragment
        implements HasViews, OnViewChangedListener {

    /**
     * The inflated layout, held from onCreateView to onDestroyView; internalFindViewById looks
     * views up in it.
     */
    private View rootView;

    /**
     * Starts as true and stays true outside the span between onCreateView and onDestroyView, so deferred UI
     * work checks it before touching views.
     */
    volatile boolean viewDestroyed = true;

    /**
     * Collects listeners registered while onCreate runs and fires them from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one so the listener registered in
        // initServices lands in it; the earlier notifier is restored afterwards.
        OnViewChangedNotifier previousValue = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initServices(savedInstanceState);
        // Fields are filled before the base onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousValue);
    }

    private void initServices(final Bundle savedInstanceState) {

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Each field changes only when its key is present, so a missing key keeps null, 0 or
        // false.
        readArguments();

        // Services come from the hosting activity, so this relies on the fragment being attached
        // during onCreate.
        flightBean = FindFlightBean_
                .getInstance(getActivity());
        myFlightsManager = MyFlightsManager_
                .getInstance(getActivity());
        notificationHelper = NotificationHelper_
                .create(getActivity(), this);
        searchFlightsUseCase = SearchFlightsUsecase_
                .newInstance(getActivity(), this);
        checkFlightAddedUseCase = CheckIsFlightAddedUseCase_
                .getInstance(getActivity(), this);
        storageManager = StorageManager_
                .getInstance(getActivity());
        addFlightUseCase = AddFlightUseCase_
                .getInstance(getActivity(), this);
        analyticsManager = AnalyticsManager_
                .getInstance(getActivity());
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("destination")) {
                destination = args.getString("destination");
            }
            if (args.containsKey("flightType")) {
                flightType = args.getString("flightType");
            }
            if (args.containsKey("selectedDateInMilliseconds")) {
                selectedDateMillis = args.getLong("selectedDateInMilliseconds");
            }
            if (args.containsKey("isReturnFlight")) {
                returnFlight = args.getBoolean("isReturnFlight");
            }
        }

    }

    /**
     * Even when onNext calls this on the main thread, the executor posts the file write to the
     * main message queue, so it runs after onNext returns.
     */
    @Override
    void saveRecentSearch() {
        // Deferred through the task executor with no delay
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                FindFlightResultFragment_.super.saveRecentSearch();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so every caller must cope with unbound
        // views.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    /**
     * Runs once per created view: binds every view, attaches click handlers only to toolbar views
     * that exist, then sets up the toolbar and starts the search, in that order because
     * startSearch writes to the bound views.
     */
    @Override
    public void onViewChanged(HasViews finder) {

        {
            // Any lookup yields null if the layout lacks that id or no view is held.
            View view = finder.internalFindViewById(R.id.toolbarTitle);
            titleText = (com.torvezo.airport.view.component.widgets.GATextView) view;
        }
        {
            View view = finder.internalFindViewById(R.id.toolbarGoBackLabel);
            closeText = (com.torvezo.airport.view.component.widgets.GATextView) view;
        }
        {
            backIcon = finder.internalFindViewById(R.id.toolbarGoBack);
        }
        {
            rightIcon = finder.internalFindViewById(R.id.texttoolbarIconInfo);
        }
        {
            leftIcon = finder.internalFindViewById(R.id.texttoolbarIconAdd);
        }
        {
            toolbar = finder.internalFindViewById(R.id.texttoolbarLayout);
        }
        {
            departureLabel = (com.torvezo.airport.view.component.widgets.GATextView) finder.internalFindViewById(R.id.departureLabel);
        }
        {
            arrivalLabel = (com.torvezo.airport.view.component.widgets.GATextView) finder.internalFindViewById(R.id.arrivalLabel);
        }
        {
            dateText = (com.torvezo.airport.view.component.widgets.GATextView) finder.internalFindViewById(R.id.dateText);
        }
        {
            arrowImage = finder.internalFindViewById(R.id.arrowImage);
        }
        {
            resultsList = finder.internalFindViewById(R.id.resultsList);
        }
        {
            footerLayout = finder.internalFindViewById(R.id.footerLayout);
        }
        {
            contentLayout = finder.internalFindViewById(R.id.contentLayout);
        }
        {
            emptyMessageText = (com.torvezo.airport.view.component.widgets.GATextView) finder.internalFindViewById(R.id.emptyMessageText);
        }
        if (backIcon != null) {
            backIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackIconClick();
                }
            });
        }
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLeftIconClick();
                }
            });
        }
        if (rightIcon != null) {
            rightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRightIconClick();
                }
            });
        }
        if (closeText != null) {
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        setupToolbar();
        startSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class view if it provides one, otherwise inflates the results layout
        // without attaching it, since the fragment manager adds it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_flight_result, container, false);
        }
        // From here deferred tasks may touch views.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every reference lets the views be freed and makes guarded code see them as
        // absent.
        rootView = null;
        titleText = null;
        closeText = null;
        backIcon = null;
        rightIcon = null;
        leftIcon = null;
        toolbar = null;
        departureLabel = null;
        arrivalLabel = null;
        dateText = null;
        arrowImage = null;
        resultsList = null;
        footerLayout = null;
        contentLayout = null;
        emptyMessageText = null;
        // Set last, after all references are cleared.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; elsewhere the call is posted and
        // viewDestroyed is checked again when it runs, as the view may be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Not on the main thread: hand the call over to the executor
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        FindFlightResultFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the base setup, once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Typical use:
     * builder().withDestination(d).withFlightType("arrival").withSelectedDate(millis).build().
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Each with method writes one key that readArguments looks for; unset keys keep the fragment's
     * defaults.
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, FindFlightResultFragment> {

        @Override
        public FindFlightResultFragment build() {
            // Builds the subclass, so the setup in onCreate happens even though the return type is
            // the base class.
            FindFlightResultFragment_ fragment_ = new FindFlightResultFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ withDestination(String destination) {
            args.putString("destination", destination);
            return this;
        }

        public FragmentBuilder_ withFlightType(String flightType) {
            args.putString("flightType", flightType);
            return this;
        }

        public FragmentBuilder_ withReturnFlight(boolean returnFlight) {
            args.putBoolean("isReturnFlight", returnFlight);
            return this;
        }

        /**
         * The value goes into the selected-date key that readArguments reads into
         * selectedDateMillis.
         */
        public FragmentBuilder_ withSelectedDate(long returnDate) {
            args.putLong("selectedDateInMilliseconds", returnDate);
            return this;
        }
    }

}
