/*
 * Fragment subclass that fills in the welcome screen's collaborator and view fields and tracks
 * whether its view exists. onCreate installs lifecycleHelper while the collaborators are built.
 * onCreateView supplies the layout, and onViewCreated fires the helper, which calls back
 * onViewChanged to look up the views and set up the toolbar. viewDestroyed is false only between
 * onCreateView and onDestroyView, so deferred UI work can skip a fragment whose view is gone.
 */
package com.torvezo.airport.view.welcomegatwick;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import java.util.HashMap;
import java.util.Map;

public final class WelcomeTorvezoFragment_
    extends WelcomeTorvezoFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;

    /**
     * Holds this fragment as a listener from onCreate and is fired from onViewCreated.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap<Class<?>, Object>();

    /**
     * Flag to help deal with asynchronous request results if the Fragment's view has been destroyed
     */
    volatile boolean viewDestroyed = true;

    private void initPresenters(Bundle savedInstanceState) {
                // Registers this fragment with the notifier installed by onCreate, so onViewChanged
                // fires after onViewCreated.
                OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The collaborators are assigned in onCreate, before onStart binds toolbarPresenter and
        // presenter.
        toolbarPresenter     = ToolbarPresenter_  . getInstance(getActivity(), this);
        presenter            = WelcomeTorvezoPresenter_         . create(getActivity(), this);
        thirdPartyAppOpener  = ThirdPartApplicationOpener_ . create(getActivity(), this);
        infoPageViewBuilder  = InfoPageViewBuilder_         . create(getActivity(), this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, so lookups outside that window
        // yield null views.
        return (rootView == null)?null:(T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made elsewhere after this point from
        // reaching this fragment's helper.
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // The views are looked up before setUpViews, since setupToolbar dereferences toolbarView.
        toolbarView  =  viewFinder.internalFindViewById(R.id.toolbar_view);
        contentLayout  =  viewFinder.internalFindViewById(R.id.contentLayout);
        onLoaded();
        setUpViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is used as is; only a null result makes this inflate
        // welcome_torvezo, not attached to container.
        rootView  =  super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView  =  inflater.inflate(R.layout.welcome_torvezo, container, false);
        }
        viewDestroyed   = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references keeps the fragment from holding the destroyed view hierarchy.
        rootView        = null;
        toolbarView = null;
        contentLayout = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the flag is checked and the dialog hidden at once; from any other
        // thread the work is posted with no delay.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (viewDestroyed) {
                return;
            }
            super.hideProgressDialog();
        } else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    // Checked again when the task runs, because the view may be destroyed between
                    // posting and running.
                    if (!viewDestroyed) {
                        WelcomeTorvezoFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, so the views and toolbar are set up right after the base
        // onViewCreated returns.
        lifecycleHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, WelcomeTorvezoFragment>
    {

        @Override
        public WelcomeTorvezoFragment build() {
            // Builds this subclass rather than WelcomeTorvezoFragment itself, so the field setup
            // in onCreate and onViewChanged takes place.
            WelcomeTorvezoFragment_ fragment_ = new WelcomeTorvezoFragment_();
            fragment_ .setArguments(args);
            return fragment_;
        }

    }

}
