/*
 * Generated subclass that wires CarNoteInfoFragment to its layout: onCreate reads the note from
 * the arguments, onCreateView inflates the layout unless the base class returns a view, and
 * onViewCreated fires the notifier, whose onViewChanged looks up the text view, attaches the close
 * click and fills in the text. rootView and viewNotCreated record whether a view currently exists
 * and are reset in onDestroyView. The nested builder creates this subclass with the supplied
 * arguments.
 */
package com.torvezo.airport.view.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.model.CarLocationInfo;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class CarNoteInfoFragment_ extends CarNoteInfoFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();
    private View rootView;
    /**
     * True outside the span from onCreateView to onDestroyView; other classes in the package read
     * it to skip UI work when no view exists.
     */
    volatile boolean viewNotCreated = true;

    public CarNoteInfoFragment_() {
    }

    /**
     * The arguments are read before super.onCreate, so locationInfo is already set when the base class
     * runs.
     */
    private void injectOnCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without a "note" argument, locationInfo is left untouched.
        if (args != null && args.containsKey("note")) {
            locationInfo = (CarLocationInfo) args.getSerializable("note");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after onDestroyView, so callers have to tolerate null
        // views.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is made current only while injecting and running
        // super.onCreate, so the listener registered in injectOnCreate attaches to it; the
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // noteText must be assigned before updateNoteText runs at the end of this method, since
        // that call writes into it; a missing close view just means no click handler.
        noteText = (TextView) hasViews.internalFindViewById(R.id.car_park_note_text);
        View view_close = hasViews.internalFindViewById(R.id.app_window_close);
        if(view_close!= null) {
            view_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        updateNoteText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        if (superView == null) {
            rootView = inflater.inflate(R.layout.fragment_car_note_info, container, false);
        } else {
            rootView = superView;
        }
        viewNotCreated = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the root view dropped, internalFindViewById returns null until the next
        // onCreateView.
        rootView = null;
        noteText = null;
        viewNotCreated = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering after the view exists triggers onViewChanged with this fragment as the
        // HasViews.
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CarNoteInfoFragment> {

        @Override
        public CarNoteInfoFragment build() {
            CarNoteInfoFragment_ fragment_ = new CarNoteInfoFragment_();
            // args holds whatever the builder collected, and readArguments pulls the "note" entry
            // from it during onCreate.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
