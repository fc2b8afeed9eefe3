package com.torvezo.airport.newimpl.app.user.unexpectederror;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragmentbuilder.FragmentBuilder;
import viewinjection.InjectionHelper;
import viewinjection.InjectionTarget;
import viewinjection.ViewFinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that finds the layout views, fills in confirmButton and wires it to retry().
 */
public final class UnexpectedErrorDialog_ extends UnexpectedErrorDialog
        implements ViewFinder, InjectionTarget {

    private View rootView;

    private final InjectionHelper callbacks = new InjectionHelper();

    private final Map<Class<?>, Object> injectionCache = new HashMap<>();

    /**
     * The builder creates the UnexpectedErrorDialog_ subclass, so views get injected.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists yet or the view has been destroyed.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in callbacks while this fragment registers, then restores the previous helper.
        InjectionHelper previousInjectionHelper73 = InjectionHelper.replace(callbacks);
        restoreState(savedInstanceState);

        super.onCreate(savedInstanceState);
        InjectionHelper.replace(previousInjectionHelper73);
    }

    private void restoreState(Bundle savedInstanceState) {
        InjectionHelper.register(this);
    }

    @Override
    public void injectViews(ViewFinder finder) {
        confirmButton = finder.internalFindViewById(2131231204);

        // When the layout has no matching view, no handler is attached.
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle instanceState) {
        rootView = super.onCreateView(layoutInflater, viewGroup, instanceState);
        if (rootView == null) {
            rootView = layoutInflater.inflate(2131427384, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Clears the button along with the root view so the old view hierarchy is not held after
        // the view is destroyed.
        confirmButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs again for every new view, which also reassigns confirmButton.
        callbacks.notifyViewsChanged(this);
    }


    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, UnexpectedErrorDialog> {

        @Override
        public UnexpectedErrorDialog build() {
            UnexpectedErrorDialog_ fragment_ = new UnexpectedErrorDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
