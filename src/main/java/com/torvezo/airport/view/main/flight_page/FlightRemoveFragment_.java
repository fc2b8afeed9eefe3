/*
 * Subclass of FlightRemoveFragment that supplies its inputs and views. onCreate reads the flightId
 * argument and gets the analytics manager before the parent's onCreate runs. onCreateView inflates
 * fragment_flight_remove only when the parent returns no view. onViewCreated then triggers
 * onViewChanged, which looks up the title, message and buttons, attaches the ok and cancel
 * handlers and calls setupTexts. onDestroyView drops every view reference. Instances come from
 * newBuilder().flightId(...).build(), which stores the id in the arguments bundle under the key
 * that onCreate reads.
 */
package com.torvezo.airport.view.main.flight_page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightRemoveFragment_ extends FlightRemoveFragment implements HasViews, OnViewChangedListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; internalFindViewById searches under it.
     */
    private View rootView;
    /**
     * Notifier owned by this instance. onCreate installs it while fields are injected, so this
     * fragment's listener is registered here and not on another object's notifier.
     */
    private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public static FlightRemoveFragment_.FragmentBuilder_ newBuilder() {
        return new FlightRemoveFragment_.FragmentBuilder_();
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registers with whichever notifier is installed at this moment, which onCreate has made
        // viewChangeNotifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle args_ = getArguments();
        // Without the key, flightId keeps its previous value, for example null when no builder set
        // it.
        if (args_ != null && args_.containsKey("flightId")) {
            flightId = args_.getString("flightId");
        }
        // Set before super.onCreate, so it is already available to all of the parent's onCreate
        // code.
        analyticsManager = AnalyticsManager_.getInstance(getActivity());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made then find
        // nothing.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The old notifier is swapped back right after injection, so later registrations by other
        // objects go to their own notifier.
        OnViewChangedNotifier previousViewNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent may supply its own view; only a null result falls back to the default layout.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_flight_remove, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed hierarchy are released; onViewChanged sets them again when a new
        // view is created.
        rootView = null;
        titleText = null;
        messageText = null;
        confirmButtonText = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated, so the view tree exists when onViewChanged looks
        // up ids.
        viewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        titleText = hasViews.internalFindViewById(R.id.title);
        messageText = hasViews.internalFindViewById(R.id.message);
        confirmButtonText = hasViews.internalFindViewById(R.id.ok_button);
        View cancelButton = hasViews.internalFindViewById(R.id.cancel_button);
        // A layout without one of these ids leaves the field null, and that button gets no click
        // handler.
        if (confirmButtonText != null) {
            confirmButtonText.setOnClickListener(view -> onOkClicked());
        }
        if (cancelButton != null) {
            cancelButton.setOnClickListener(view -> onCancelClicked());
        }
        // Called last, after all three text views have been looked up.
        setupTexts();
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FlightRemoveFragment_.FragmentBuilder_, FlightRemoveFragment> {

        public FlightRemoveFragment_.FragmentBuilder_ flightId(String flightId) {
            // Same key that injectFields reads back in onCreate.
            args.putString("flightId", flightId);
            return this;
        }

        @Override
        public FlightRemoveFragment build() {
            FlightRemoveFragment_ fragment_ = new FlightRemoveFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
