package com.torvezo.airport.view.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.model.CarLocationInfo;

import builders.FragmentBuilder;

import injection.InjectionHelper;
import injection.InjectionTarget;
import injection.ViewFinder;

import java.util.HashMap;
import java.util.Map;

public final class CarNoteInfoFragment_ extends CarNoteInfoFragment implements ViewFinder, InjectionTarget {

    private final InjectionHelper viewChangedNotifier = new InjectionHelper();
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();
    private View rootView;
    volatile boolean viewNotCreated = true;

    public CarNoteInfoFragment_() {
    }

    /**
     * The arguments are read before super.W4, so locationInfo is already set when the base class
     * runs.
     */
    private void injectOnCreate(Bundle savedInstanceState) {
        InjectionHelper.inject(this);
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // A missing "note" argument leaves locationInfo unset.
        if (args != null && args.containsKey("note")) {
            locationInfo = (CarLocationInfo) args.getSerializable("note");
        }
    }

    @Override
    public <T extends View> T findView(int id) {
        // Returns null before the view is created or after d5, so callers have to tolerate null
        // views.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in during creation so injection registers with it,
        // and the previous notifier is restored afterwards.
        InjectionHelper previousNotifier = InjectionHelper.swap(viewChangedNotifier);
        injectOnCreate(savedInstanceState);
        super.W4(savedInstanceState);
        InjectionHelper.swap(previousNotifier);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        noteText = (TextView) hasViews.findView(R.id.car_park_note_text);
        View view_close = hasViews.findView(R.id.app_window_close);
        if(view_close!= null) {
            view_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCloseClick();
                }
            });
        }
        // Binding the text here means it is set each time a new view hierarchy is delivered.
        updateNoteText();
    }

    @Override
    public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View superView = super.a5(inflater, container, savedInstanceState);
        // Inflates this class's own layout only when the superclass supplies no view.
        if (superView == null) {
            rootView = inflater.inflate(2131427392, container, false);
        } else {
            rootView = superView;
        }
        // Read by the posted toast runnable to skip work once the view is gone.
        viewNotCreated = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
        // References are cleared when the view is destroyed so the old hierarchy is not retained;
        // viewNotCreated goes back to true.
        rootView = null;
        noteText = null;
        viewNotCreated = true;
    }

    @Override
    public void v5(View view, Bundle savedInstanceState) {
        super.v5(view, savedInstanceState);
        // Registering after the view exists triggers onViewChanged with this fragment as the
        // ViewFinder.
        viewChangedNotifier.addTarget(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CarNoteInfoFragment> {

        @Override
        public CarNoteInfoFragment build() {
            CarNoteInfoFragment_ fragment_ = new CarNoteInfoFragment_();
            // args is carried over from the builder; readArguments later reads the "note" key from
            // it.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
