/*
 * Concrete ToAndFromFragment that creates its presenters, finds its views and guards UI calls
 * against a destroyed view. onCreate creates the presenters while viewHelper is the active
 * notifier, and onCreateView supplies the root view. onViewCreated then notifies onViewChanged,
 * which looks up the list and toolbar views and then calls onLoaded and setupToolbar.
 * viewDestroyed tracks whether a view exists, and hideProgressDialog and the runnable helpers
 * check it before touching the UI. Instances come from FragmentBuilder_.
 */
package com.torvezo.airport.view.to_and_from;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromPresenter_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromFragment_
    extends ToAndFromFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView_;

    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> extensionMap = new HashMap<Class<?>, Object>();

    /**
     * Starts true because no view exists before onCreateView. It is volatile so that a write on
     * one thread is seen by reads on others.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void initPresenters(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = ToAndFromPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        // With no saved bundle, isActivated keeps its default false.
        if (savedInstanceState == null) {
            return ;
        }
        isActivated = savedInstanceState.getBoolean("isActivated");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((rootView_  == null)?null:((T)(rootView_.findViewById(id))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewHelper first makes the registerOnViewChangedListener call in
        // initPresenters attach this fragment to viewHelper. The previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewHelper)
            ;
        initPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.travelListView = viewFinder.internalFindViewById(R.id.travelListView);
        this.toolbarView = viewFinder.internalFindViewById(R.id.toolbarView);
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Uses the superclass view when it returns one, and inflates fragment_to_and_from only
        // when it returns null.
        if (rootView_  == null) {
            rootView_ = inflater.inflate(R.layout.fragment_to_and_from, container, false);
        }
        viewDestroyed = false;
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView_ = null;
        travelListView = null;
        toolbarView = null;
        // Once this is true, helpers that were queued earlier skip their UI work.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call is direct. From any other thread it is posted with zero
        // delay, and viewDestroyed is checked again when it runs, since the view may be destroyed
        // between posting and running.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!ToAndFromFragment_.this.viewDestroyed) {
                        ToAndFromFragment_.super.hideProgressDialog();
                    }
                }
            }
            , 0L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Written under the same key that restoreState reads.
        savedInstanceState.putBoolean("isActivated", isActivated);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ToAndFromFragment>
    {


        @Override
        public ToAndFromFragment build() {
            ToAndFromFragment_ fragment_ = new ToAndFromFragment_();
            // Arguments collected by the builder are attached before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
