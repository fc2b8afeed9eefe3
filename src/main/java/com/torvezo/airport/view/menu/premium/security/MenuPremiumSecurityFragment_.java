/*
 * Concrete fragment that wires the screen's collaborators and views and tracks whether its view is
 * alive. onCreate swaps in this fragment's own view-change notifier while initDependencies
 * registers the fragment as its listener and obtains the presenters, device manager and view
 * builder, then restores the previous notifier. onCreateView supplies the root view, and
 * onViewCreated fires the notifier. onViewChanged then finds the toolbar and container before
 * running onLoaded and setupToolbar. viewDestroyed is false only from onCreateView until
 * onDestroyView, and it gates hideProgressDialog and the runnables that call into this fragment.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class MenuPremiumSecurityFragment_ extends MenuPremiumSecurityFragment implements HasViews, OnViewChangedListener {

    /**
     * The view change notifier.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * The Dependency map.
     */
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * The View destroyed.
     */
    volatile boolean viewDestroyed = true;
    /**
     * The Root view.
     */
    private View rootView;

    /**
     * Builder for building a Fragment instance.
     *
     * @return The new FragmentBuilder_.
     */
    public static FragmentBuilder_ builder() {
        // Each call returns a fresh builder, whose build() yields this subclass typed as the base
        // fragment.
        return new FragmentBuilder_();
    }

    /**
     * Init the dependencies.
     *
     * @param savedInstanceState the saved instance state
     */
    private void initDependencies(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuPremiumSecurityPresenter_.create(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int viewId) {
        // Returns null before onCreateView and after onDestroyView, when rootView is null. The
        // cast is unchecked, so a mismatched T only fails where the result is assigned.
        return rootView == null ? null : (T) rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The static registerOnViewChangedListener call inside initDependencies attaches to
        // whichever notifier is current, so this fragment's injector is made current around it.
        // Restoring the previous notifier afterwards leaves any outer one as it was.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        initDependencies(savedInstanceState);
        // Dependencies are assigned before the base onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        toolbarView = finder.internalFindViewById(R.id.toolbar_view);
        infoContainer = finder.internalFindViewById(R.id.info_container);
        // The views are looked up first because setupToolbar calls toolbarView.setToolbarPresenter
        // and needs toolbarView assigned.
        this.onLoaded();
        this.setupToolbar();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The base class may supply a view. Only when it returns null is fragment_info_pages
        // inflated, with attachToRoot false, because the fragment manager attaches it to the
        // container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_info_pages, container, false);
        }
        // Marks the view alive. Until onDestroyView resets the flag, the runnables and
        // hideProgressDialog may touch the UI.
        viewDestroyed = false;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view references are cleared after the base teardown, so this fragment stops holding
        // detached views. The flag is then set so that any later queued work is skipped.
        rootView = null;
        toolbarView = null;
        infoContainer = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread, the call is queued on the UI thread with no delay, and the liveness
        // check is repeated there because the view may be destroyed before the task runs. On the
        // main thread it runs at once.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        MenuPremiumSecurityFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        } else {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the registered listener, which is this fragment, so its view lookups in
        // onViewChanged happen only after the root view exists.
        injector.notifyViewChanged(this);
    }

    /**
     * Fragment builder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MenuPremiumSecurityFragment> {

        @Override
        public MenuPremiumSecurityFragment build() {
            MenuPremiumSecurityFragment_ fragment_ = new MenuPremiumSecurityFragment_();
            // The arguments gathered by the builder are attached before the fragment is returned,
            // so the fragment can read them through getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
