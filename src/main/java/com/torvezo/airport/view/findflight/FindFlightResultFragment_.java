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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightResultFragment_
        extends FindFlightResultFragment
        implements a_2, b_2 {

    private View rootView;

    /**
     * Starts as true and stays true outside the span between onCreateView and d5, so deferred UI
     * work checks it before touching views.
     */
    volatile boolean viewDestroyed = true;

    private final c_2 onViewChangedNotifier_ = new c_2();

    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    @Override
    public void W4(Bundle savedInstanceState) {
        // Makes this fragment's notifier current while the services are set up, then restores the
        // one that was current before.
        c_2 previousValue = c_2.c(onViewChangedNotifier_);
        initServices(savedInstanceState);
        // The services and arguments are set before the superclass runs, so they are ready for any
        // code it calls.
        super.W4(savedInstanceState);
        c_2.c(previousValue);
    }

    private void initServices(final Bundle savedInstanceState) {

        c_2.b(this);

        readArguments();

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

    /**
     * Each key is read only if present, so a missing key leaves the field's default value: null, 0
     * or false.
     */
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
     * Moves the file read and write off the calling path, with a delay of 0 ms.
     */
    @Override
    void saveRecentSearch() {
        // Deferred through the task executor with no delay
        bd.b_2.e("", new Runnable() {
            @Override
            public void run() {
                FindFlightResultFragment_.super.saveRecentSearch();
            }
        }, 0L);
    }

    @Override
    public <T extends View> T T1(int id) {
        // Returns null before onCreateView and after d5, so every caller must cope with unbound
        // views.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    /**
     * Binds every view, hooks up the toolbar clicks, and only then starts the search, which needs
     * all of them.
     */
    @Override
    public void Y1(a_2 finder) {

        {
            View view = finder.T1(R.id.toolbarTitle);
            titleText = (com.torvezo.airport.view.component.widgets.GATextView) view;
        }
        {
            View view = finder.T1(R.id.toolbarGoBackLabel);
            closeText = (com.torvezo.airport.view.component.widgets.GATextView) view;
        }
        {
            backIcon = finder.T1(R.id.toolbarGoBack);
        }
        {
            rightIcon = finder.T1(R.id.texttoolbarIconInfo);
        }
        {
            leftIcon = finder.T1(R.id.texttoolbarIconAdd);
        }
        {
            toolbar = finder.T1(R.id.texttoolbarLayout);
        }
        {
            departureLabel = (com.torvezo.airport.view.component.widgets.GATextView) finder.T1(R.id.departureLabel);
        }
        {
            arrivalLabel = (com.torvezo.airport.view.component.widgets.GATextView) finder.T1(R.id.arrivalLabel);
        }
        {
            dateText = (com.torvezo.airport.view.component.widgets.GATextView) finder.T1(R.id.dateText);
        }
        {
            arrowImage = finder.T1(R.id.arrowImage);
        }
        {
            resultsList = finder.T1(R.id.resultsList);
        }
        {
            footerLayout = finder.T1(R.id.footerLayout);
        }
        {
            contentLayout = finder.T1(R.id.contentLayout);
        }
        {
            emptyMessageText = (com.torvezo.airport.view.component.widgets.GATextView) finder.T1(R.id.emptyMessageText);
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
                    onCloseTextClick();
                }
            });
        }
        initBaseViews();
        initToolbar();
        startSearch();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass layout is used first; this fragment's layout is inflated only when the
        // superclass returns none.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_flight_result, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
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
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs at once. On any other thread it is deferred, and
        // viewDestroyed is checked again when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Not on the main thread: hand the call over to the executor
            bd.b_2.e("", new Runnable() {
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
        onViewChangedNotifier_.a(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * The with... methods fill the argument keys that readArguments looks for.
     */
    public static class FragmentBuilder_ extends cd.c_2<FragmentBuilder_, FindFlightResultFragment> {

        @Override
        public FindFlightResultFragment d() {
            FindFlightResultFragment_ fragment_ = new FindFlightResultFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

        public FragmentBuilder_ withDestination(String destination) {
            a.putString("destination", destination);
            return this;
        }

        public FragmentBuilder_ withFlightType(String flightType) {
            a.putString("flightType", flightType);
            return this;
        }

        public FragmentBuilder_ withReturnFlight(boolean returnFlight) {
            a.putBoolean("isReturnFlight", returnFlight);
            return this;
        }

        /**
         * Despite the parameter name, this is the date that will be searched.
         */
        public FragmentBuilder_ withSelectedDate(long returnDate) {
            a.putLong("selectedDateInMilliseconds", returnDate);
            return this;
        }
    }

}
