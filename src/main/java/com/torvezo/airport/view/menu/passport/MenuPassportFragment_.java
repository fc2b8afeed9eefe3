/*
 * Subclass that supplies MenuPassportFragment's dependencies and views and tracks whether its view
 * exists. onCreate injects the presenters and page builder while its own notifier is in place.
 * onCreateView sets the root view and clears viewDestroyed_, and onViewCreated triggers
 * onViewChanged, which looks up the toolbar and content layout and then configures the toolbar.
 * onDestroyView drops those references and sets viewDestroyed_ again. The task classes and
 * hideProgressDialog check that flag before touching the UI.
 */
package com.torvezo.airport.view.menu.passport;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class MenuPassportFragment_ extends MenuPassportFragment implements HasViews, OnViewChangedListener {

    private View rootView_;
    private final OnViewChangedNotifier injectionHelper_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> instanceCache_ = new HashMap<>();
    /**
     * Starts true, so nothing guarded by it runs before onCreateView. It is volatile because it is
     * read by runnables and by hideProgressDialog, which may be entered off the main thread.
     */
    volatile boolean viewDestroyed_ = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectDependencies(Bundle savedInstanceState_) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuPassportPresenter_.create(getActivity(), this);
        pageBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no root view is held.
        return rootView_ == null ? null : rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper notifier is installed only while injecting, so registerOnViewChangedListener
        // attaches this fragment to injectionHelper_. The previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousContext_ = OnViewChangedNotifier.replaceNotifier(injectionHelper_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext_);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbar_view);
        contentLayout = (LinearLayout) finder.internalFindViewById(R.id.contentLayout);
        // onLoaded and setupToolbar run after both lookups, so they see the assigned view fields.
        onLoaded();
        setupToolbar();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // Falls back to inflating fragment_menu_simple when the base class supplies no view.
            rootView_ = inflater.inflate(R.layout.fragment_menu_simple, container, false);
        }
        viewDestroyed_ = false;
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView_ = null;
        toolbarView = null;
        contentLayout = null;
        viewDestroyed_ = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden directly. From any other thread the call is
        // posted to the UI thread with no delay and checks viewDestroyed_ again when it runs,
        // since the view may be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed_) {
                    	MenuPassportFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment now that rootView_ is set, so the view lookups can
        // find their views.
        injectionHelper_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MenuPassportFragment> {
        @Override
        public MenuPassportFragment build() {
            MenuPassportFragment_ fragment_ = new MenuPassportFragment_();
            // The arguments collected by the builder become this fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
