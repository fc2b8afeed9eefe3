/*
 * Supplies the layout and view lookup for ActivityIndicatorDialog through the AndroidAnnotations
 * view-notification API. onCreate swaps in this fragment's own OnViewChangedNotifier while the
 * superclass is created. onCreateView inflates the layout when the superclass returns no view, and
 * onViewCreated notifies listeners once rootView is set. onDestroyView clears the root again.
 * FragmentBuilder_ returns an instance with the builder's arguments attached.
 */
package com.torvezo.airport.newimpl.app.user.activityindicator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ActivityIndicatorDialog_ extends ActivityIndicatorDialog implements HasViews {

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    private View rootView;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since every lookup goes
        // through rootView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is being created
        OnViewChangedNotifier previousStateHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        // restoreState is empty here, so this class registers no listener on stateHolder.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousStateHolder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.dialog_activity_indicator, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass so the view lookups through internalFindViewById find the inflated views.
        stateHolder.notifyViewChanged(this);
    }

    private void restoreState(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ActivityIndicatorDialog> {

        @Override
        public ActivityIndicatorDialog build() {
            ActivityIndicatorDialog_ fragment_ = new ActivityIndicatorDialog_();
            // args is the bundle accumulated by the FragmentBuilder base class, and it becomes the
            // fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
