/*
 * Completes MainFragment by filling its fields from arguments, saved state, a ToolbarPresenter_
 * instance and the inflated layout, then calling its onLoaded and setupViews. onCreate registers
 * this fragment on its own OnViewChangedNotifier, and onCreateView supplies the root view.
 * onViewCreated then fires that notifier so that onViewChanged binds the views. The volatile
 * viewDestroyed flag, cleared in onCreateView and set in onDestroyView, gates hideProgressDialog
 * and the dialog and toast runnables. FragmentBuilder_ writes arguments under the keys
 * readArguments reads.
 */
package com.torvezo.airport.view.main;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.UiThreadExecutor;

public final class MainFragment_
    extends MainFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier injectionState = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    private View rootView;
    /**
     * Starts true so dialog or toast work arriving before onCreateView is dropped.
     */
    volatile boolean viewDestroyed = true;
    
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Null whenever no root view is held: before onCreateView and after onDestroyView.
        return ((T)((rootView == null)?null:rootView.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The old notifier is put back after super.onCreate so init's registration lands only in
        // injectionState; init runs first so the fields are set before MainFragment's onCreate.
        final OnViewChangedNotifier oldState = OnViewChangedNotifier.replaceNotifier(injectionState);
        init(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(oldState);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // Keys are copied only when present, so a missing one leaves the field at its default.
            if (args.containsKey("flightIdToShow")) {
                this.flightIdToShow = args.getString("flightIdToShow");
            }
            if (args.containsKey("announcementLinkUrl")) {
                this.announcementLinkUrl = args.getString("announcementLinkUrl");
            }
            if (args.containsKey("isInitialOpen")) {
                this.initialOpen = args.getBoolean("isInitialOpen");
            }
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // Null on a fresh start; a bundle lacking the key gives 0.
        if (savedInstanceState == null) {
            return ;
        }
        flightPageScrollPosition = savedInstanceState.getInt("flightPageScrollPosition");
    }

    @Override
    public void onViewChanged(HasViews finder) {
        recyclerView = ((MainRecyclerView) finder.internalFindViewById(0x7f0801b1));
        toolbarView = ((ToolbarView) finder.internalFindViewById(0x7f0802c3));
        headerImage = ((ImageView) finder.internalFindViewById(0x7f08017b));
        // Runs after all three views are bound, and before setupViews.
        onLoaded();
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated without attaching to container, since the fragment manager adds the
            // returned view.
            rootView = inflater.inflate(0x7f0b0054, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing these makes internalFindViewById return null until the next onCreateView.
        rootView = null;
        recyclerView = null;
        toolbarView = null;
        headerImage = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // From other threads the work is posted with no delay, and viewDestroyed is checked
            // again when it runs, since the view may be gone by then.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        MainFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the key restoreState reads, so the scroll position survives recreation.
        outState.putInt("flightPageScrollPosition", flightPageScrollPosition);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionState.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MainFragment>
    {


        public FragmentBuilder_ withAnnouncementLinkUrl(String announcementLinkUrl) {
            args.putString("announcementLinkUrl", announcementLinkUrl);
            return this;
        }

        public FragmentBuilder_ withFlightIdToShow(String flightIdToShow) {
            args.putString("flightIdToShow", flightIdToShow);
            return this;
        }

        public FragmentBuilder_ withInitialOpen(boolean initialOpen) {
            args.putBoolean("isInitialOpen", initialOpen);
            return this;
        }

        @Override
        public MainFragment build() {
            // Builds the subclass so that the wiring above takes effect.
            MainFragment_ fragment_ = new MainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
