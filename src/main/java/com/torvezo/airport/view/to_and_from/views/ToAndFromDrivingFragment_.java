/*
 * Concrete ToAndFromDrivingFragment wired through AndroidAnnotations. onCreate creates the opener
 * and both presenters and restores the loaded flag, and onCreateView inflates the layout.
 * onViewCreated makes the notifier call onViewChanged, which looks up each view, attaches two
 * click handlers and then runs onLoaded and setupToolbar. The volatile viewDestroyed_ flag is
 * shared by hideProgressDialog and the posted Runnables; it is false only between onCreateView and
 * onDestroyView, so UI work arriving outside that window is dropped. onDestroyView clears every
 * view reference so that none outlives the view hierarchy.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDrivingPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromDrivingFragment_ extends ToAndFromDrivingFragment implements HasViews, OnViewChangedListener {

    /**
     * Builds the concrete subclass, so that the wiring below runs, and hands the arguments
     * collected by FragmentBuilder to setArguments.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ToAndFromDrivingFragment> {
        @Override
        public ToAndFromDrivingFragment build() {
            ToAndFromDrivingFragment_ fragment_ = new ToAndFromDrivingFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private View rootView_;

    /**
     * Notifier holding this fragment's view-changed registrations; onViewCreated fires it, which
     * calls onViewChanged.
     */
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectedDependencies_ = new HashMap<Class<?>, Object>();

    /**
     * Starts as true, so dialog and toast tasks are ignored until the first onCreateView. It is
     * volatile because tasks posted from other threads read it.
     */
    volatile boolean viewDestroyed_ = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs while componentHolder_ is the active notifier, so registerOnViewChangedListener
     * attaches this fragment to componentHolder_ and not to any other notifier.
     */
    private void initFromBundle(Bundle bundle_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initDependencies();
        restoreActivated(bundle_);
    }

    private void initDependencies() {
        // All three dependencies are built from getActivity(), so they need the fragment to be
        // attached, which holds during onCreate.
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        presenter = ToAndFromDrivingPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView; in that case the lookups in
        // onViewChanged yield null fields and the null checks there skip attaching listeners.
        if (rootView_ == null) {
            return null;
        }
        return (T) rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier only for the duration of onCreate and then restores
        // the previous one. Registrations made while dependencies are created therefore land in
        // componentHolder_, and nothing leaks into an outer notifier.
        OnViewChangedNotifier previousComponentHolder_ = OnViewChangedNotifier.replaceNotifier(this.componentHolder_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder_);
    }

    @Override
    public void onViewChanged(HasViews finder_) {
        // Runs after the view exists, so each field is filled from the inflated layout. The null
        // checks below guard against an id that is missing from the layout.
        toolbar = (ToolbarView) finder_.internalFindViewById(R.id.toolbar);
        getMeText = (GATextView) finder_.internalFindViewById(R.id.select_trip_get_me_text);
        bookParkingText = (GATextView) finder_.internalFindViewById(R.id.book_parking_text);
        parkingOfferText = (GATextView) finder_.internalFindViewById(R.id.parking_offer_text);
        northCarParkView = (DestinationCarParkView) finder_.internalFindViewById(R.id.driving_from_north);
        southCarParkView = (DestinationCarParkView) finder_.internalFindViewById(R.id.driving_from_south);
        drivingTimesText = (GATextView) finder_.internalFindViewById(R.id.driving_times_details);
        drivingTimesLabelView = (GATextView) finder_.internalFindViewById(R.id.driving_times_label);
        if (drivingTimesLabelView != null) {
            drivingTimesLabelView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View param_) {
                    ToAndFromDrivingFragment_.this.onDrivingTimesClick();
                }
            });
        }
        if (bookParkingText != null) {
            bookParkingText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View param_) {
                    ToAndFromDrivingFragment_.this.bookParking();
                }
            });
        }
        // Called last, so that onLoaded and setupToolbar see every view field and listener already
        // in place.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; fragment_driving is inflated only when super
        // returns null. attachToRoot is false because the fragment manager attaches the returned
        // view itself.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_driving, container, false);
        }
        // Marks the view as live; from here until onDestroyView, posted tasks may touch it.
        viewDestroyed_ = false;
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the references are dropped, and the flag flips last, so later
        // tasks see the view as gone.
        super.onDestroyView();
        rootView_ = null;
        toolbar = null;
        getMeText = null;
        bookParkingText = null;
        parkingOfferText = null;
        northCarParkView = null;
        southCarParkView = null;
        drivingTimesText = null;
        drivingTimesLabelView = null;
        viewDestroyed_ = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs directly. From any other thread it is queued on the UI
        // thread with zero delay, and the flag is checked again when the task runs, because the
        // view may be destroyed between posting and running.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.hideProgressDialog();
            }
        } else {
            // Off the main thread: post the call to the UI thread
            final String canceledTag_ = "";
            UiThreadExecutor.runTask(canceledTag_, new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        ToAndFromDrivingFragment_.super.hideProgressDialog();
                    }
                }
            }, 0);
        }
    }

    private void restoreActivated(Bundle bundle_) {
        // With no saved state, such as on first creation, loaded keeps its default.
        if (bundle_ == null) return;
        loaded = bundle_.getBoolean("isActivated");
    }

    @Override
    public void onSaveInstanceState(Bundle outState_) {
        super.onSaveInstanceState(outState_);
        // Pairs with restoreActivated: the "isActivated" key stores loaded here, and onCreate
        // reads it back.
        outState_.putBoolean("isActivated", loaded);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after super.onViewCreated, when rootView_ is already set, so the
        // view lookups succeed.
        componentHolder_.notifyViewChanged(this);
    }
}
