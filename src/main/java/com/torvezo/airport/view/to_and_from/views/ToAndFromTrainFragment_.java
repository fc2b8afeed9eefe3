/*
 * Concrete ToAndFromTrainFragment wired through AndroidAnnotations. onCreate creates the app
 * opener and both presenters, and onCreateView inflates fragment_train unless the superclass
 * already returned a view. onViewCreated fires the notifier, which calls onViewChanged; that
 * method binds the view fields, attaches the times-label click handler and then runs onLoaded and
 * setupToolbar. The volatile viewDestroyed_ flag is false only between onCreateView and
 * onDestroyView, and hideProgressDialog and the posted Runnables check it before touching the
 * view. Unlike the driving screen, this fragment saves and restores no instance state.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromTrainPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class ToAndFromTrainFragment_ extends ToAndFromTrainFragment implements HasViews, OnViewChangedListener {

    /**
     * Builds the concrete subclass, so that the wiring below runs, and passes the collected
     * arguments through setArguments.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ToAndFromTrainFragment> {
        @Override
        public ToAndFromTrainFragment build() {
            ToAndFromTrainFragment_ fragment_ = new ToAndFromTrainFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private View rootView_;

    /**
     * Notifier holding this fragment's view-changed registrations; onViewCreated fires it.
     */
    private final OnViewChangedNotifier componentHolder_ = new OnViewChangedNotifier();

    private final Map<Class<?>, Object> injectedDependencies_ = new HashMap<Class<?>, Object>();

    /**
     * Starts as true, so UI tasks are ignored before the first onCreateView. It is volatile
     * because tasks posted from other threads read it.
     */
    volatile boolean viewDestroyed_ = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Needs getActivity(), so it must run while the fragment is attached, as it does from
     * onCreate.
     */
    private void initDependencies() {
        appOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        presenter = ToAndFromTrainPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    private void initFromBundle(Bundle bundle_) {
        // Must run while componentHolder_ is the active notifier, so that this fragment registers
        // with its own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        initDependencies();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when there is no view yet or any more, which leaves the fields null in
        // onViewChanged.
        if (rootView_ == null) {
            return null;
        }
        return (T) rootView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is active only during onCreate and is then restored, so
        // registrations made during setup stay in componentHolder_.
        OnViewChangedNotifier previousComponentHolder_ = OnViewChangedNotifier.replaceNotifier(this.componentHolder_);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousComponentHolder_);
    }

    @Override
    public void onViewChanged(HasViews finder_) {
        // Runs after the view exists. The null check below skips the listener if the layout lacks
        // train_times_label.
        toolbarView = (ToolbarView) finder_.internalFindViewById(R.id.toolbar);
        getMeText = (GATextView) finder_.internalFindViewById(R.id.select_trip_get_me_text);
        trainNoteText = (GATextView) finder_.internalFindViewById(R.id.train_note_text);
        getMeToView = (TrainGetMeToView) finder_.internalFindViewById(R.id.train_going_view);
        trainTimesLabel = (GATextView) finder_.internalFindViewById(R.id.train_times_label);
        if (trainTimesLabel != null) {
            trainTimesLabel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View param_) {
                    // A tap on the times label asks the presenter to open its rail link.
                    ToAndFromTrainFragment_.this.onHelpClick();
                }
            });
        }
        // Called last, so that setupToolbar can use toolbarView and trainNoteText, which it
        // dereferences without null checks.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins. The layout is inflated with attachToRoot false
        // because the fragment manager attaches the returned view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            rootView_ = inflater.inflate(R.layout.fragment_train, container, false);
        }
        // From here until onDestroyView, posted tasks may touch the view.
        viewDestroyed_ = false;
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first, then the view references are dropped, and the flag flips last.
        super.onDestroyView();
        rootView_ = null;
        toolbarView = null;
        getMeText = null;
        trainNoteText = null;
        getMeToView = null;
        trainTimesLabel = null;
        viewDestroyed_ = true;
    }

    @Override
    public void hideProgressDialog() {
        // Runs directly on the main thread. From any other thread it is posted to the UI thread
        // with zero delay and checks the flag again when it runs, since the view may be destroyed
        // in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.hideProgressDialog();
            }
        } else {
            // Off the main thread: post the call to the UI thread
            final String canceledTag_ = "";
            UiThreadExecutor.runTask(canceledTag_, new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        ToAndFromTrainFragment_.super.hideProgressDialog();
                    }
                }
            }, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after super.onViewCreated, when rootView_ is already set.
        componentHolder_.notifyViewChanged(this);
    }
}
