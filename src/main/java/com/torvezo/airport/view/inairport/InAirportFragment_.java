/*
 * Extends the in-airport fragment to wire its presenters, bind its child views and guard UI calls
 * against a destroyed view. onCreate swaps in this fragment's OnViewChangedNotifier while the
 * presenters are created, so the registration in initDependencies attaches to that notifier.
 * onCreateView inflates the layout when the parent returns none and clears viewDestroyed.
 * onViewCreated then fires onViewChanged, which looks up the child views and calls setupViews.
 * Several UI methods run through UiThreadExecutor and check viewDestroyed again when they execute,
 * and onDestroyView drops the view references and sets the flag again.
 */
package com.torvezo.airport.view.inairport;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.HomeButtonsView;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.offers.SimpleOffersView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class InAirportFragment_ extends InAirportFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier that is made current during onCreate so that registerOnViewChangedListener in
     * initDependencies attaches this fragment; onViewCreated fires it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();
    private View rootView;
    /**
     * Starts true, so queued UI work is dropped until onCreateView clears it; onDestroyView sets
     * it again.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initDependencies(Bundle savedInstanceState) {

        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These fields are assigned before super.onCreate runs, so the parent's onCreate already
        // sees them set.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = InAirportPresenter_.create(getActivity(), this);
        thirdPartOpener = ThirdPartApplicationOpener_.create(getActivity(), this);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null until onCreateView sets rootView and after onDestroyView clears it, so
        // lookups made outside that window leave the view fields null.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Swaps in this fragment's notifier only for dependency setup, then restores the previous
        // one so other components keep their own.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        initDependencies(savedInstanceState) ;
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);

    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup gives null if the layout lacks that id; setupViews runs only after all five
        // fields are assigned.
        toolbar = ((ToolbarView) hasViews.internalFindViewById(R.id.toolbar));
        scrollView = ((NestedScrollView) hasViews.internalFindViewById(R.id.scrollView));
        homeButtons = ((HomeButtonsView) hasViews.internalFindViewById(R.id.homeButtons));
        offersLabel = ((GATextView) hasViews.internalFindViewById(R.id.offersLabel));
        offersView = ((SimpleOffersView) hasViews.internalFindViewById(R.id.offersView));
        setupViews();
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState)
    {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to the in-airport layout when the parent supplies no view; attachToRoot is
        // false because the fragment's container attaches the returned view itself.
        if (rootView == null) {
            rootView = ((LayoutInflater) inflater).inflate(R.layout.fragment_in_airport, container, false);
        }
        viewDestroyed = false;
        return rootView;

    }

    @Override
    public void onDestroyView() {

        // The fields are cleared after the parent's teardown, so super.onDestroyView can still
        // reach them; the flag then blocks any task still queued.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        scrollView = null;
        homeButtons = null;
        offersLabel = null;
        offersView = null;
        viewDestroyed = true;

    }

    @Override
    public void showOffersRefresh() {

        // On the main thread the refresh runs inline; from any other thread it is posted with no
        // delay, and the destroyed check happens when the task runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
            super.showOffersRefresh();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed) {
                InAirportFragment_.super.showOffersRefresh();
                    }
                }

            }
            , 0);
        }

    }

    @Override
    public void setOffersLabel(final String offersLabel) {

        // Posted even when called on the main thread, so the label is set on a later main-thread
        // pass rather than inline.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                if (!viewDestroyed) {
                InAirportFragment_.super.setOffersLabel(offersLabel);
                }
            }

        }
        , 0);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged(this);
    }

    @Override
    void scrollToOffers2() {

        // Posted with a 100 ms delay; the view may be destroyed within that time, which is why run
        // checks the flag.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                if (!viewDestroyed) {
                InAirportFragment_.super.scrollToOffers2();
                }
            }

        }
        , 100);

    }


    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, InAirportFragment>
    {


        @Override
        public InAirportFragment build() {
            // Builds this subclass so the wiring above applies, and attaches the arguments the
            // builder has collected.
            InAirportFragment_ fragment_ = new InAirportFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
