/*
 * Subclass of AllFlightsFragment that wires it to its layout. It inflates the layout when the base
 * class supplies no view, looks up each widget by id once the view exists, attaches click
 * handlers, and then starts the screen through onLoaded and setupViews. A volatile viewDestroyed
 * flag, cleared in onCreateView and set in onDestroyView, guards UI work posted to the main
 * thread. Instances come from FragmentBuilder_, which copies the builder's arguments onto a new
 * fragment.
 */
package com.torvezo.airport.view.allflights;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class AllFlightsFragment_ extends AllFlightsFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> objectCache = new HashMap<>();
    /**
     * Set while no view is bound, so that UI work posted to the main thread
     * does not touch the views after they were unbound.
     */
    volatile boolean viewDestroyed = true;

    /**
     * Creating the fragment this way attaches the builder's arguments before it is used.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Registers this fragment with whichever notifier is current, which onCreate has just set to
     * injectionHelper, so the later notifyViewChanged reaches onViewChanged.
     */
    private void initToolbarPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // rootView is null before onCreateView and after onDestroyView, so lookups then return
        // null instead of throwing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's own notifier for the length of onCreate and restores the
        // previous one afterwards, so listeners registered meanwhile attach only to
        // injectionHelper.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initToolbarPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Runs from onViewCreated; an id missing from the layout leaves its field null.
        viewPager = (ViewPager) finder.internalFindViewById(R.id.centerViewPager);
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.viewToolbar);
        destinationText = (GATextView) finder.internalFindViewById(R.id.tvDestination);
        clearDestinationButton = (ImageView) finder.internalFindViewById(R.id.clear_destination);
        progressBar = (ProgressBar) finder.internalFindViewById(R.id.pb_loading_indicator);
        departureTab = (GATextView) finder.internalFindViewById(R.id.tvTabDepartures);
        arrivalTab = (GATextView) finder.internalFindViewById(R.id.tvTabArrivals);
        departureToggle = (GATextView) finder.internalFindViewById(R.id.tvDeparturesSwitch);
        arrivalToggle = (GATextView) finder.internalFindViewById(R.id.tvArrivalsSwitch);
        // The search field is needed only for its click, so it is not kept in a field.
        View view_ = finder.internalFindViewById(R.id.etSearch);
        if (clearDestinationButton != null) {
            clearDestinationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onClearDestinationClicked();
                }
            });
        }
        if (departureToggle != null) {
            departureToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onDepartureSwitchClicked();
                }
            });
        }
        if (arrivalToggle != null) {
            arrivalToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onArrivalSwitchClicked();
                }
            });
        }
        if (view_ != null) {
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onSearchClicked();
                }
            });
        }
        if (departureTab != null) {
            // Both tabs share onTabClicked, which tells them apart by view id.
            departureTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onTabClicked(view);
                }
            });
        }
        if (arrivalTab != null) {
            arrivalTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AllFlightsFragment_.this.onTabClicked(view);
                }
            });
        }
        // Order matters: all fields and handlers are in place before onLoaded and setupViews use
        // them.
        onLoaded();
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence; fragment_all_flights is inflated only when
        // it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_all_flights, container, false);
        }
        // Cleared only once a view exists, so posted UI tasks run from this point on.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each view field is nulled so the destroyed hierarchy is not held. viewDestroyed is set
        // last, so tasks still pending do nothing when they run.
        super.onDestroyView();
        this.rootView = null;
        viewPager = null;
        toolbarView = null;
        destinationText = null;
        clearDestinationButton = null;
        progressBar = null;
        departureTab = null;
        arrivalTab = null;
        departureToggle = null;
        arrivalToggle = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread it acts at once; from any other thread it posts the same guarded call
        // with no delay, so the base method always runs on the main thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        AllFlightsFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void showToast(final String text) {
        // Unlike hideProgressDialog, this posts even when called on the main thread, so the toast
        // is shown after the current main-thread work.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed) {
                    AllFlightsFragment_.super.showToast(text);
                }
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for the listeners registered with injectionHelper, which assigns the
        // views and starts setupViews.
        injectionHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AllFlightsFragment> {
        @Override
        public AllFlightsFragment build() {
            AllFlightsFragment_ fragment_ = new AllFlightsFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
