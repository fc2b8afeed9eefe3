/*
 * Adds view handling to TokenExpiredDialog: it inflates the token-expired layout when the base
 * returns no view, keeps the root for lookups and binds view_confirm clicks to confirm. During
 * onCreate it makes its own OnViewChangedNotifier current, registers itself on it and puts the
 * previous notifier back. onViewCreated then fires that notifier, which calls onViewChanged with
 * this fragment as the view finder. rootView exists only from onCreateView to onDestroyView, so
 * lookups outside that window return null.
 */
package com.torvezo.airport.newimpl.app.user.tokenexpired;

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

public final class TokenExpiredDialog_ extends TokenExpiredDialog
        implements HasViews, OnViewChangedListener {

    /**
     * Root of the dialog's view tree; internalFindViewById searches only inside it.
     */
    private View rootView;

    private final OnViewChangedNotifier callbacks = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectionCache = new HashMap<>();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so lookups yield null and
        // onViewChanged skips the listener.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so the registration in restoreState lands on
        // callbacks. The previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousInjectionHelper73 = OnViewChangedNotifier.replaceNotifier(callbacks);
        restoreState(savedInstanceState);

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjectionHelper73);
    }

    private void restoreState(Bundle savedInstanceState) {
        // Registers on whichever notifier is current, which onCreate has just set to callbacks.
        // savedInstanceState is not read.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        View view_confirm = finder.internalFindViewById(R.id.view_confirm);
        // If the layout lacks view_confirm, no handler is attached and nothing is thrown.
        if (view_confirm != null) {
            view_confirm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    confirm();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle instanceState) {
        rootView = super.onCreateView(layoutInflater, viewGroup, instanceState);
        // dialog_token_expired is inflated only when the base class produced no view, so a base
        // view takes precedence.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.dialog_token_expired, viewGroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so later lookups find nothing.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, when rootView is already set, so onViewChanged can find
        // view_confirm.
        callbacks.notifyViewChanged(this);
    }


    /**
     * Creates TokenExpiredDialog_ and hands it the arguments collected by the library's
     * FragmentBuilder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TokenExpiredDialog> {

        @Override
        public TokenExpiredDialog build() {
            TokenExpiredDialog_ fragment_ = new TokenExpiredDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
