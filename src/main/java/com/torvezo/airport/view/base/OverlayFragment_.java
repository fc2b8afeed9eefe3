/*
 * Extends OverlayFragment to track its root view and notify AndroidAnnotations view-change
 * listeners. onCreate swaps in this fragment's notifier while creation runs, onViewCreated fires
 * it, and viewPending together with rootView records whether a view currently exists, for tasks
 * such as OverlayToastTask that must skip work once the view is gone. FragmentBuilder_ creates
 * instances carrying the builder's arguments.
 */
package com.torvezo.airport.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

/**
 * Overlay fragment
 */
public final class OverlayFragment_
        extends OverlayFragment
        implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View rootView;
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * volatile so a task on another thread sees the latest value; true before onCreateView and
     * again after onDestroyView.
     */
    volatile boolean viewPending = true;

    private void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null once the view is destroyed instead of searching a stale tree.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Listeners registered during creation attach to this fragment's notifier; the previous
        // notifier is restored afterwards so other components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        this.viewPending = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        this.viewPending = true;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OverlayFragment> {
        @Override
        public OverlayFragment build() {
            OverlayFragment_ fragment_ = new OverlayFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
