/*
 * Wires FlightsDateFragmentSingleDate up through the AndroidAnnotations runtime. onCreate reads
 * the arguments and creates the presenter, decorator and toolbar presenter; onCreateView inflates
 * the layout; onViewCreated fires onViewChanged, which binds the views and the done click and then
 * calls initFromArguments. The viewDestroyed flag, set false in onCreateView and true in
 * onDestroyView, gates every deferred UI call here and in the package's Runnable classes.
 * FragmentBuilder_ is the way to create an instance with its arguments.
 */
package com.torvezo.airport.view.allflights.calendar;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecorator_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class FlightsDateFragmentSingleDate_
    extends FlightsDateFragmentSingleDate
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects OnViewChangedListeners registered during initComponents; notifyViewChanged in
     * onViewCreated then calls onViewChanged.
     */
    private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    private View rootView;
    /**
     * Starts true so that no deferred UI work runs before onCreateView has produced a view.
     */
    volatile boolean viewDestroyed = true;

    /**
     * registerOnViewChangedListener adds this to whatever notifier is current, which is why
     * onCreate swaps in injectionHelper before calling this.
     */
    private void initComponents(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments();
        calendarDecorator = FindFlightCalendarDecorator_.create(getActivity(), this);
        presenter = FlightsDatePresenter_.newInstance(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    /**
     * Only a present key overwrites the field, so with null arguments or a missing key
     * dateInMilliseconds keeps its default of 0.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("dateInMilliseconds")) {
                this.dateInMilliseconds = ((long) args.getLong("dateInMilliseconds"));
            }
        }
    }

    /**
     * Returns null while there is no root view (before onCreateView or after onDestroyView), so
     * lookups in onViewChanged would leave fields null rather than throw.
     */
    @Override
    public<T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    /**
     * The notifier is swapped in around initComponents and then put back, so only this fragment's
     * registration goes to injectionHelper and any outer notifier is left unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousTarget = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousTarget);
    }

    /**
     * Fields are bound before onLoaded and initFromArguments, since initToolbar uses toolbarView;
     * the done click is wired only when that view exists in the layout.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = ((ToolbarView) finder.internalFindViewById(R.id.toolbar));
        dateTextView = ((GATextView) finder.internalFindViewById(R.id.control_label_from_date_bottom_info));
        dateLabelView = ((GATextView) finder.internalFindViewById(R.id.control_label_calendar_text_desc));
        calendarView = ((MaterialCalendarView) finder.internalFindViewById(R.id.control_calendarView));
        doneView = ((GATextView) finder.internalFindViewById(R.id.control_control_button_calendar_done));
        if (doneView!= null) {
            doneView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FlightsDateFragmentSingleDate_.this.onDoneClicked();
                }

            }
            );
        }
        onLoaded();
        initFromArguments();
    }

    /**
     * The superclass may supply its own view; the calendar layout is inflated only when it returns
     * null, and in either case viewDestroyed is cleared.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_flight_calendar_manage_booking, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    /**
     * Dropping every view reference lets the old views be collected, and setting viewDestroyed
     * makes queued Runnables skip their UI calls.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        toolbarView = null;
        dateTextView = null;
        dateLabelView = null;
        calendarView = null;
        doneView = null;
        viewDestroyed = true;
    }

    /**
     * On the main thread the progress dialog is hidden at once; from any other thread the work is
     * posted to the UI thread with no delay and an empty id, and viewDestroyed is checked again
     * when it runs because the view may be gone by then.
     */
    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Re-run on the UI thread
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        FlightsDateFragmentSingleDate_.super.hideProgressDialog();
                    }
                }

            }
            , 0);
        }
    }

    /**
     * Called after super so the root view exists when onViewChanged looks up views through
     * internalFindViewById.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectionHelper.notifyViewChanged(this);
    }

    /**
     * build puts the builder's args bundle on a new instance of the subclass, and readArguments
     * reads it in onCreate; creating the base class directly would skip all of this wiring.
     */
    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, FlightsDateFragmentSingleDate>
    {


        @Override
        public FlightsDateFragmentSingleDate build() {
            FlightsDateFragmentSingleDate_ fragment_ = new FlightsDateFragmentSingleDate_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
