/*
 * Extends the fragment to wire its dependencies, inflate the layout, find its views and skip
 * dialog work once the view is destroyed. onCreate creates the presenters and view builder while
 * its own notifier is installed, so this fragment is registered as the listener. onViewCreated
 * then fires that notifier, and onViewChanged assigns the toolbar and container before calling
 * onLoaded and initToolbar.
 */
package com.torvezo.airport.view.travelingwithkids;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class TravellingWithChildrenFragment_
    extends TravellingWithChildrenFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> dependencies = new HashMap<Class<?>, Object>();
    /**
     * Starts true because no view exists until onCreateView. It is volatile so that a value
     * written on one thread is seen by code that checks it on another.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = TravellingWithChildrenPresenter_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, because no root view is held
        // then.
        return ((T)(rootView == null?null:rootView.findViewById(id)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this notifier around initDependencies makes the listener registration land in
        // injector. The previous notifier is put back afterwards so that other code keeps its own.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbar = ((com.torvezo.airport.view.toolbar.ToolbarView) finder.internalFindViewById(R.id.toolbar));
        container = ((android.widget.LinearLayout) finder.internalFindViewById(R.id.container2));
        onLoaded();
        initToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to inflating the layout when the parent class supplies no view.
            // attachToRoot is false because the framework adds the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_travelling_with_children, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Cleared so the fragment keeps no references into the destroyed view hierarchy.
        toolbar = null;
        container = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.notifyViewChanged(this);
    }

    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Off the main thread the call is posted with no delay. viewDestroyed is checked again
            // when it runs, because the view may be gone by then.
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed) {
                        TravellingWithChildrenFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TravellingWithChildrenFragment_.FragmentBuilder_, TravellingWithChildrenFragment>
    {


        /**
         * Returns a new instance of this subclass that carries the builder's arguments, typed as
         * the base fragment.
         */
        @Override
        public TravellingWithChildrenFragment build() {
            TravellingWithChildrenFragment_ fragment_ = new TravellingWithChildrenFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
