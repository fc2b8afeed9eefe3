/*
 * Connects ConfirmEmailDialog to its layout through the AndroidAnnotations view-notification API.
 * onCreate registers this fragment on its own notifier, and onViewCreated fires it. onViewChanged
 * then looks up the five views, wires the submit and link clicks, adds a TextWatcher to the email
 * field and finally binds the editor action listener. onDestroyView drops the root and all view
 * references after the superclass has cleared the editor listener.
 */
package com.torvezo.airport.newimpl.app.user.confirmemail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GAEditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ConfirmEmailDialog_ extends ConfirmEmailDialog implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier stateHolder = new OnViewChangedNotifier();
    private View rootView;
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when rootView is unset, that is, before onCreateView or after
        // onDestroyView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is being created
        OnViewChangedNotifier previousStateHolder = OnViewChangedNotifier.replaceNotifier(stateHolder);
        // restoreState registers this fragment as a listener while stateHolder is current, which
        // is what lets notifyViewChanged in onViewCreated reach onViewChanged.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousStateHolder);
    }

    @Override
    public void onViewChanged(HasViews sis) {
        this.emailField = (GAEditText) sis.internalFindViewById(R.id.emailField);
        this.errorText = (TextView) sis.internalFindViewById(R.id.errorText);
        this.errorContainer = (LinearLayout) sis.internalFindViewById(R.id.errorContainer);
        this.submitButton = (Button) sis.internalFindViewById(R.id.submitButton);
        // resendLink is looked up by the cancelLink id, and its clicks go to onBackClicked.
        this.resendLink = (TextView) sis.internalFindViewById(R.id.cancelLink);
        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmitClicked();
                }
            });
        }
        if (resendLink != null) {
            resendLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        // Looks up the email field again by the same id to attach the watcher. Only onTextChanged
        // forwards anything; the other two callbacks do nothing.
        View view_email_field = (TextView) sis.internalFindViewById(R.id.emailField);
        if (view_email_field != null) {
            ((TextView) view_email_field).addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    onEmailChanged(s);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // Runs last and without a null check, after emailField has been assigned, so the layout
        // must contain the email field.
        bindEditorListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the superclass returns no view; it is not attached here because
            // the fragment machinery attaches it.
            rootView = inflater.inflate(R.layout.dialog_confirm_email, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // super must run first: ConfirmEmailDialog.onDestroyView still reads emailField to clear
        // its editor listener, and that would throw once the field is nulled.
        super.onDestroyView();
        rootView = null;
        emailField = null;
        errorText = null;
        errorContainer = null;
        submitButton = null;
        resendLink = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after rootView is set, so the lookups in onViewChanged resolve.
        stateHolder.notifyViewChanged(this);
    }

    private void restoreState(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ConfirmEmailDialog> {

        @Override
        public ConfirmEmailDialog build() {
            // Sets only the builder's args, so a "User" entry is present only if the caller put
            // one there, as newInstance does.
            ConfirmEmailDialog_ fragment_ = new ConfirmEmailDialog_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
