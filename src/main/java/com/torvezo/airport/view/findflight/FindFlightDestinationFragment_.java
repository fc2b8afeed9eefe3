/*
 * Wires FindFlightDestinationFragment at runtime. onCreate reads the builder's arguments and
 * obtains the storage manager and both presenters. onCreateView inflates the layout, and
 * onViewCreated triggers onViewChanged, which looks up every view and then calls onLoaded and
 * initFragment. onDestroyView drops the views and sets viewDestroyed, which the deferred UI tasks
 * and hideProgressDialog check before touching the screen. Instances are meant to be made through
 * FragmentBuilder_, which puts the arguments in place.
 */
package com.torvezo.airport.view.findflight;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.StorageManager_;
import com.torvezo.airport.view.findflight.destination.FindFlightDestinationPresenter_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightDestinationFragment_
        extends FindFlightDestinationFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Set only between onCreateView and onDestroyView; outside that span internalFindViewById
     * returns null.
     */
    private View rootView;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedServices = new HashMap<Class<?>, Object>();

    /**
     * Starts true, so nothing is shown before onCreateView. It is volatile so a check made by a
     * posted task sees the latest value written on another thread.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initComponents(Bundle saveBundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before the presenters are created, but they reach the presenter only
        // later, in initFragment.
        loadArguments();
        storageManager = StorageManager_.getInstance(getActivity());
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = FindFlightDestinationPresenter_.create(getActivity(), this);
    }

    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Each key is read only if present, so missing keys keep the field defaults: false for
            // arriving and null for the strings. FragmentBuilder_ has no method for apiDate, so it
            // stays null unless put into the arguments some other way.
            if (args.containsKey("isArriving")) {
                arriving = args.getBoolean("isArriving");
            }
            if (args.containsKey("flightType")) {
                flightType = args.getString("flightType");
            }
            if (args.containsKey("apiDate")) {
                apiDate = args.getString("apiDate");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewBinder is installed as the current notifier while setup runs, so the registration in
        // initComponents goes to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public void onViewChanged(HasViews inject) {
        toolbarView = inject.internalFindViewById(R.id.toolbar);
        titleText = inject.internalFindViewById(R.id.titleText);
        searchInput = inject.internalFindViewById(R.id.searchInput);
        iconImage = inject.internalFindViewById(R.id.iconImage2);
        suggestionList = inject.internalFindViewById(R.id.suggestionList);
        messageText = inject.internalFindViewById(R.id.messageText);
        progressBar = inject.internalFindViewById(R.id.progressBar);

        // onLoaded and initFragment run only after every view field is assigned, because
        // initFragment uses searchInput and toolbarView.
        onLoaded();
        initFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle saveBundle
    ) {
        // A view returned by the superclass takes precedence; the destination layout is inflated
        // only when it returns null.
        rootView = super.onCreateView(inflater, container, saveBundle);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_flight_destination, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared so the fragment keeps no reference to the destroyed
        // hierarchy.
        rootView = null;

        toolbarView = null;
        titleText = null;
        searchInput = null;
        iconImage = null;
        suggestionList = null;
        messageText = null;
        progressBar = null;

        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle saveBundle) {
        super.onViewCreated(view, saveBundle);
        // Binding happens here, once rootView exists, so the lookups in onViewChanged can succeed.
        viewBinder.notifyViewChanged(this);
    }

    // Runs directly on the main thread, otherwise posts itself there.
    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // The task is posted with delay 0, and viewDestroyed is checked again when it runs,
            // since the view may be destroyed before then.
            org.androidannotations.api.UiThreadExecutor.runTask(
                    "",
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!viewDestroyed) {
                                FindFlightDestinationFragment_.super.hideProgressDialog();
                            }
                        }
                    },
                    0
            );
        }

    }

    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, FindFlightDestinationFragment> {

        @Override
        public FindFlightDestinationFragment build() {
            // Always builds the concrete subclass, so the setup above runs, even though the
            // declared return type is the base class.
            FindFlightDestinationFragment_ fragment_ = new FindFlightDestinationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ withFlightType(String flightType) {
            args.putString("flightType", flightType);
            return this;
        }

        public FragmentBuilder_ withArriving(boolean arriving) {
            args.putBoolean("isArriving", arriving);
            return this;
        }
    }
}
