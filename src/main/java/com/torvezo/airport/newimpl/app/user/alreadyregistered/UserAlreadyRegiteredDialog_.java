/*
 * Binds UserAlreadyRegiteredDialog to its layout through the AndroidAnnotations view-notification
 * API. onCreate registers this fragment as a listener on its own notifier, and onViewCreated fires
 * that notifier. onViewChanged then looks up the three views and wires their clicks to the
 * superclass handlers. onDestroyView drops the root and every view reference, so the fields stay
 * null until the next view is created.
 */
package com.torvezo.airport.newimpl.app.user.alreadyregistered;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvezo.airport.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class UserAlreadyRegiteredDialog_ extends UserAlreadyRegiteredDialog implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    private View rootView;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is being created
        OnViewChangedNotifier previousStateHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        // restoreState runs while stateHolder is the current notifier, so its static registration
        // lands on this fragment's own notifier.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was current before, so static registrations made after
        // onCreate no longer go to stateHolder.
        OnViewChangedNotifier.replaceNotifier(previousStateHolder);
    }

    @Override
    public void onViewChanged(HasViews sis) {
        // Each lookup can return null if rootView is unset or the id is absent, which is why each
        // view is null-checked before its click is wired.
        this.confirmButton = (Button) sis.internalFindViewById(R.id.confirmButton2);
        this.loginLink = (TextView) sis.internalFindViewById(R.id.loginLink);
        this.cancelLink = (TextView) sis.internalFindViewById(R.id.cancelLink);
        if (cancelLink != null) {
            // cancelLink clicks go to onContinueClicked, loginLink clicks to onLoginClicked, and
            // confirmButton clicks to onCancelClicked.
            cancelLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onContinueClicked();
                }
            });
        }
        if (loginLink != null) {
            loginLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLoginClicked();
                }
            });
        }
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCancelClicked();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the superclass supplies no view; attachToRoot is false because
            // the fragment machinery attaches the view.
            rootView = inflater.inflate(R.layout.dialog_user_already_regitered, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these after super.onDestroyView keeps them null until onViewChanged assigns
        // fresh views.
        rootView = null;
        confirmButton = null;
        loginLink = null;
        cancelLink = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow the rootView assignment in onCreateView, so the lookups in onViewChanged
        // find the inflated views.
        stateHolder.notifyViewChanged(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, UserAlreadyRegiteredDialog> {

        @Override
        public UserAlreadyRegiteredDialog build() {
            UserAlreadyRegiteredDialog_ fragment_ = new UserAlreadyRegiteredDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
