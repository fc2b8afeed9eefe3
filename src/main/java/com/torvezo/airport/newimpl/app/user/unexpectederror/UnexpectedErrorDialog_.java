/*
 * Gives UnexpectedErrorDialog its view: the error layout is inflated when the base supplies none,
 * confirmButton is looked up in it, and its clicks call retry. onCreate briefly makes callbacks
 * the current OnViewChangedNotifier so that restoreState can register this fragment on it.
 * onViewCreated later notifies callbacks, which runs onViewChanged with this fragment as the
 * finder. Lookups go through rootView, which exists only from onCreateView to onDestroyView.
 */
package com.torvezo.airport.newimpl.app.user.unexpectederror;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class UnexpectedErrorDialog_ extends UnexpectedErrorDialog
        implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier callbacks = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectionCache = new HashMap<>();

    /**
     * Entry point for creating the dialog with arguments; its build returns an
     * UnexpectedErrorDialog_.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no root view yet, or none any more, the lookup returns null and onViewChanged
        // leaves confirmButton unwired.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is saved and replaced so that registration in restoreState goes to
        // callbacks. It is restored once super.onCreate has run.
        OnViewChangedNotifier previousInjectionHelper73 = OnViewChangedNotifier.replaceNotifier(callbacks);
        restoreState(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjectionHelper73);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Registers with the notifier that onCreate just installed; the saved bundle itself is not
        // read.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The button's id in the layout is confirmButton3; the view is stored in the inherited
        // field.
        confirmButton = finder.internalFindViewById(R.id.confirmButton3);

        // If the layout lacks that id, no listener is set and clicks do nothing.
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
        // When the base supplies a view, it is used instead of dialog_unexpected_error.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.dialog_unexpected_error, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Both view references are dropped along with the view, so neither rootView nor the
        // inherited field points at destroyed widgets.
        confirmButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notification waits until after super.onViewCreated, when rootView is already set, so
        // confirmButton can be found.
        callbacks.notifyViewChanged(this);
    }


    /**
     * Creates UnexpectedErrorDialog_ and passes it the arguments collected by the library's
     * FragmentBuilder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, UnexpectedErrorDialog> {

        @Override
        public UnexpectedErrorDialog build() {
            UnexpectedErrorDialog_ fragment_ = new UnexpectedErrorDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
