/*
 * Concrete MenuFragment that supplies its dependencies and view references. onCreate makes this
 * instance's notifier current, creates the opener and menu presenter, gets the toolbar presenter,
 * and then restores the previous notifier. onCreateView inflates the menu layout only when the
 * parent returns no view. onViewCreated fires the notifier, which calls onViewChanged to look up
 * the view fields, attach the switch and logout listeners, and set up the toolbar. onDestroyView
 * clears those references and marks the view destroyed.
 */
package com.torvezo.airport.view.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class MenuFragment_
        extends MenuFragment implements HasViews, OnViewChangedListener {


    /**
     * Holds the listener registered during onCreate and notifies it once the view exists.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    private View rootView;
    /**
     * Starts true, so the fragment counts as having no view until onCreateView runs; volatile so a
     * read on another thread sees the latest value.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Must run while injectionHelper is the current notifier, so the listener registration lands
     * on this fragment's own notifier.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        thirdPartOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        presenter = MenuPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups outside the view lifetime find
        // nothing.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored afterwards, so other injections keep their
        // own notifier.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        injectDependencies(savedInstanceState);
        // Dependencies are set before super.onCreate, so the parent's onCreate can already use
        // them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        menuItemView = finder.internalFindViewById(R.id.menuItemView);
        toolbarView = finder.internalFindViewById(R.id.toolbar);
        settingsLabelView = finder.internalFindViewById(R.id.settingsLabelView);
        notificationDescriptionView = finder.internalFindViewById(R.id.notificationDescriptionView);
        versionView = finder.internalFindViewById(R.id.versionView);
        logoutView = finder.internalFindViewById(R.id.logoutView);
        notificationSwitch = finder.internalFindViewById(R.id.notificationSwitch);
        // If the layout lacks one of these views, the field stays null and no listener is attached
        // instead of the lookup failing.
        if (notificationSwitch != null) {
            notificationSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNotificationClicked();
                }
            });
        }
        if (logoutView != null) {
            logoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onLogoutClicked();
                }
            });
        }
        // Runs last because setupToolbar needs toolbarView, which is assigned above.
        setupToolbar();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The parent gets the first chance to supply the view; the menu layout is inflated only
        // when the parent returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Passing false leaves attaching the view to the container to the fragment manager.
            rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed views be collected while the fragment
        // object lives on; setting viewDestroyed stops ToastRunnable from showing toasts.
        rootView = null;
        menuItemView = null;
        toolbarView = null;
        settingsLabelView = null;
        notificationDescriptionView = null;
        versionView = null;
        logoutView = null;
        notificationSwitch = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the finder, so lookups search inside
        // rootView.
        injectionHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MenuFragment> {



        @Override
        public MenuFragment build() {
            // The builder's arguments bundle is stored on the new instance before the instance is
            // attached.
            MenuFragment_ fragment_ = new MenuFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
