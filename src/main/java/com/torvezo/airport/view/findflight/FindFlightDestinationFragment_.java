package com.torvezo.airport.view.findflight;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.manager.StorageManager_;
import com.torvezo.airport.view.findflight.destination.FindFlightDestinationPresenter_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that loads the fragment arguments, creates the presenters and binds the views of
 * FindFlightDestinationFragment.
 */
public final class FindFlightDestinationFragment_
        extends FindFlightDestinationFragment
        implements a_2, b_2 {

    private View rootView;
    private final c_2 viewBinder = new c_2();
    private final Map<Class<?>, Object> injectedServices = new HashMap<Class<?>, Object>();

    /**
     * Starts as true and is false only between view creation and view destruction. Posted UI work
     * checks it so that it does nothing once the view is gone.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * The arguments are read before the presenters are created, so fields like arriving are set
     * before initFragment passes them on.
     */
    private void initComponents(Bundle saveBundle) {
        c_2.b(this);
        loadArguments();
        storageManager = StorageManager_.getInstance(getActivity());
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = FindFlightDestinationPresenter_.create(getActivity(), this);
    }

    /**
     * Keys that are absent keep the field defaults: false for arriving and null for the strings.
     * The builder never sets apiDate, so it stays null unless the arguments are supplied some
     * other way.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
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

    /**
     * Returns null until the root view exists and again after it is destroyed.
     */
    @Override
    public <T extends View> T T1(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // The previous binder is swapped out and later restored, so any views injected during
        // creation go to this fragment's binder.
        c_2 previousViewBinder = c_2.c(viewBinder);
        initComponents(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousViewBinder);
    }

    @Override
    public void Y1(a_2 inject) {
        toolbarView = inject.T1(2131231427);
        titleText = inject.T1(2131231462);
        searchInput = inject.T1(2131230989);
        iconImage = inject.T1(2131231063);
        suggestionList = inject.T1(2131231150);
        messageText = inject.T1(2131231535);
        progressBar = inject.T1(2131231239);

        // initFragment needs every view field above to be assigned already.
        onLoaded();
        initFragment();
    }

    @Override
    public View a5(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle saveBundle
    ) {
        rootView = super.a5(inflater, container, saveBundle);
        if (rootView == null) {
            // The default layout is used only when the superclass returns no view.
            rootView = inflater.inflate(2131427404, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
        // The view references are cleared so the fragment holds no views after they are destroyed;
        // viewDestroyed is set last.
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
    public void v5(View view, Bundle saveBundle) {
        super.v5(view, saveBundle);
        viewBinder.a(this);
    }

    // Runs directly on the main thread, otherwise posts itself there.
    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // The same viewDestroyed check runs again inside the posted task, because the view may
            // be destroyed before the task runs.
            bd.b_2.e(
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

    /**
     * Puts flightType and isArriving into the argument bundle that d() attaches to a new fragment.
     */
    public static class FragmentBuilder_
            extends cd.c_2<FragmentBuilder_, FindFlightDestinationFragment> {

        @Override
        public FindFlightDestinationFragment d() {
            FindFlightDestinationFragment_ fragment_ = new FindFlightDestinationFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

        public FragmentBuilder_ withFlightType(String flightType) {
            a.putString("flightType", flightType);
            return this;
        }

        public FragmentBuilder_ withArriving(boolean arriving) {
            a.putBoolean("isArriving", arriving);
            return this;
        }
    }
}
