/*
 * Wires the passport fragment with AndroidAnnotations. onCreate creates its presenters, managers
 * and builders, and onCreateView inflates the layout. onViewCreated then fires the view-changed
 * notifier, which finds the views and sets up the toolbar. viewDestroyed is false only between
 * onCreateView and onDestroyView. The UI tasks and hideProgressDialog check it, so they skip their
 * work once the view is gone.
 */
package com.torvezo.airport.view.menu.premium.passport;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.DeviceManager_;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import java.util.HashMap;
import java.util.Map;

public final class MenuPremiumPassportFragment_ extends MenuPremiumPassportFragment implements HasViews, OnViewChangedListener {

    private View contentView;
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> extraComponents = new HashMap<>();
    volatile boolean viewDestroyed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is current only while the dependencies are created. That way
        // the listener registered in initDependencies lands on it, and the previous notifier is
        // put back afterwards.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuPremiumPassportPresenter_.create(getActivity(), this);
        deviceManager = DeviceManager_.getInstance(getActivity());
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup     container,
                   Bundle savedInstanceState) {
        // A view from the base class wins. Only when it returns null is the menu_premium_passport
        // layout inflated, without attaching it to the container.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.menu_premium_passport, container, false);
        }
        viewDestroyed = false;
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old layout be freed. onViewChanged finds them
        // again when a new view is created.
        contentView = null;
        toolbarView = null;
        notesContainer = null;
        linksContainer = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The views must be found before setupToolbar runs, because it uses toolbarView. onLoaded
        // runs in between, when all three containers are already set.
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.passport_control_toolbar);
        notesContainer = (LinearLayout) finder.internalFindViewById(R.id.notes_layout_cont);
        linksContainer = (LinearLayout) finder.internalFindViewById(R.id.links_layout_cont);
        onLoaded();
        setupToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when there is no content view.
        return (contentView == null)? null: ((T) contentView.findViewById(id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier.notifyViewChanged(this);
    }

    public static FragmentBuilder_ newBuilder() {
        return new FragmentBuilder_();
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the work is
        // posted to the UI thread with no delay, and viewDestroyed is checked again when it
        // actually runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (viewDestroyed) {
                return;
            }
            super.hideProgressDialog();
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                public void run() {
                    if (viewDestroyed) {
                        return;
                    }
                    MenuPremiumPassportFragment_.super.hideProgressDialog();
                }
            }, 0L);
        }
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, MenuPremiumPassportFragment> {
        @Override
        public MenuPremiumPassportFragment build() {
            // Builds the subclass, so the injection above takes place, and passes on the arguments
            // the builder has collected.
            MenuPremiumPassportFragment_ fragment_ = new MenuPremiumPassportFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
