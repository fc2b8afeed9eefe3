/*
 * Fragment subclass that wires up the map fragment: it creates the presenter, toolbar presenter
 * and location manager in onCreate, and finds the views and hooks up the button once the view
 * exists. It tracks whether the view is alive in viewDestroyed, which the dialog and toast tasks
 * and hideProgressDialog check before touching the UI. The view lifecycle runs onCreateView, then
 * onViewCreated, which fires onViewChanged, which ends in setupMap.
 */
package com.torvezo.airport.view.car.map;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.MyLocationManager_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WheresMyCarMapFragment_ extends WheresMyCarMapFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private View contentView;
    /**
     * Starts true and is false only between onCreateView and onDestroyView; volatile because other
     * threads read it before posting UI work.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each fragment gets a new presenter, while the toolbar presenter and location manager
        // come from getInstance.
        presenter = WheresMyCarMapPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        locationManager = MyLocationManager_.getInstance(getActivity());
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after it is destroyed.
        if (contentView == null) {
            return null;
        }
        return (T) contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the listener registered in initDependencies goes to
        // it, then restores the previous one after super.onCreate.
        OnViewChangedNotifier previousContextAwareOfActivity = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContextAwareOfActivity);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Any id missing from the layout leaves its field null; the click listener is attached
        // only if the button is found.
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbar_deals);
        emptyView = (TextView) finder.internalFindViewById(R.id.empty_view);
        actionButton = (Button) finder.internalFindViewById(R.id.button);
        if (actionButton!= null) {
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    saveCarPosition();
                }
            });
        }
        // onLoaded and setupMap run only after the view fields are assigned, since setupMap uses
        // toolbarView.
        onLoaded();
        setupMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the map layout when the base class gives no view.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.wheres_my_car_map_fragment_layout, container, false);
        }
        viewDestroyed = false;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so a destroyed view is not held; viewDestroyed then blocks later
        // UI tasks.
        contentView = null;
        toolbarView = null;
        emptyView = null;
        actionButton = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; from any other thread the call is
        // posted to the UI thread with no delay, and the view state is checked again when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WheresMyCarMapFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, which binds the views and starts the map setup.
        injectionHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, WheresMyCarMapFragment> {

        @Override
        public WheresMyCarMapFragment build() {
            // The builder returns this subclass, not the base fragment, so the injection steps
            // above run.
            WheresMyCarMapFragment_ fragment_ = new WheresMyCarMapFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
