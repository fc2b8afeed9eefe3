/*
 * Concrete WhereToParkFragment that wires its dependencies and views through the
 * androidannotations helpers. onCreate creates the presenters and view builder and registers this
 * fragment as a view-changed listener. onCreateView inflates the layout, and onViewCreated fires
 * onViewChanged, which looks up the views and sets up the toolbar. The volatile viewDestroyed flag
 * is false only between onCreateView and onDestroyView; it gates dialog and toast work, including
 * work posted to the main thread. Instances are made through builder().
 */
package com.torvezo.airport.view.infopages.wheretopark;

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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WhereToParkFragment_
    extends WhereToParkFragment
    implements HasViews, OnViewChangedListener
{


    private View rootView;

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> componentMap = new HashMap<Class<?>, Object>();

    /**
     * Starts true, so view work is skipped before onCreateView. It is volatile so that a change is
     * visible to any thread that reads it.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectPresenters(Bundle savedInstanceState) {
        // This runs while onCreate has swapped in this fragment's notifier. The registration
        // therefore lands on injector, and the later notifyViewChanged reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each collaborator gets the hosting activity as its context, so the fragment must already
        // be attached when onCreate runs.
        presenter = WhereToParkPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        viewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView find no root view and return null
        // instead of failing.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap lasts only for this fragment's setup; the previous notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(injector);
        injectPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
    }

    @Override
    public void onViewChanged(HasViews viewFinder1) {
        // Views are assigned before setupToolbar, which reads them.
        toolbarView = ((ToolbarView) viewFinder1.internalFindViewById(R.id.toolbar_view));
        infoContainer = ((LinearLayout) viewFinder1.internalFindViewById(R.id.info_container));
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass is kept. The layout is inflated only when it returns
        // null, with attachToRoot false because the framework adds the returned view to the
        // container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_where_to_park, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        toolbarView = null;
        infoContainer = null;
        // Set after the references are cleared, so tasks and hideProgressDialog skip view work
        // from here until the next onCreateView.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the work is
        // posted to the main thread with no delay, and the flag is checked again when it runs
        // because the view may be destroyed in the meantime.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WhereToParkFragment_.super.hideProgressDialog();
                    }
                }
            };
            org.androidannotations.api.UiThreadExecutor.runTask("", r, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super.onViewCreated, when rootView is already set, so
        // internalFindViewById can find the toolbar and the container.
        injector.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, WhereToParkFragment>
    {


        @Override
        public WhereToParkFragment build() {
            // The built instance carries the builder's argument bundle.
            WhereToParkFragment_ fragment_ = new WhereToParkFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
