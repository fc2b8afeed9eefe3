/*
 * Concrete fragment that fills FindFlightCalendarFragment's fields with the androidannotations
 * runtime. In onCreate it reads arguments and creates the presenters and decorator. It inflates
 * the layout when the parent returns no view. Once the view exists, it looks up widgets, wires the
 * done button and calls setupCalendar. A volatile viewDetached flag tracks whether a view is
 * present; the dialog and toast overrides run on the main thread, directly or posted, and drop the
 * call if the view is gone when it runs. FragmentBuilder_ creates instances with their argument
 * bundle.
 */
package com.torvezo.airport.view.findflight.calendar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class FindFlightCalendarFragment_
    extends FindFlightCalendarFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView, cleared in onDestroyView; internalFindViewById searches only
     * inside it.
     */
    private View view;
    /**
     * Per-fragment notifier that onCreate installs as current so this fragment registers with it;
     * it fires in onViewCreated and triggers onViewChanged.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> fragmentComponents_ = new HashMap<Class<?> , Object>();
    /**
     * Starts true so UI calls made before onCreateView are dropped; set false there and true again
     * in onDestroyView.
     */
    volatile boolean viewDetached = true;

    /**
     * Entry point for creating the fragment with arguments through FragmentBuilder_.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Copies only the keys present, so missing keys keep the field defaults: 0 for chosenDate and
     * null for date and activeDates. The activeDates value is cast to ArrayList<Date>, so it must
     * have been stored as one.
     */
    private void readArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("date")) {
                date = ((String) args.getString("date"));
            }
            if (args.containsKey("chosenDate")) {
                chosenDate = ((long) args.getLong("chosenDate"));
            }
            if (args.containsKey("activeDates")) {
                activeDates = ((ArrayList<Date> ) args.getSerializable("activeDates"));
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any lookup made then leaves
        // its field null.
        if (view == null) {
            return null;
        }
        // Unchecked cast: the type the caller asks for decides what the found view is cast to.
        return ((T) view.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while inject_ runs so registerOnViewChangedListener
        // attaches to it, then restores the previous one so other components keep theirs.
        OnViewChangedNotifier previousLifecycleHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Injection runs before super.onCreate, so arguments, presenters and the decorator are
        // already set while the parent's onCreate runs.
        inject_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousLifecycleHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the calendar layout itself when the parent supplies no view.
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_find_flight_calendar, container, false);
        }
        // From here on, dialog and toast calls are no longer dropped.
        viewDetached = false;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged, which binds the widgets and calls setupCalendar before onStart
        // binds the presenter.
        lifecycleHelper.notifyViewChanged(this);
    }

    @SuppressWarnings("all")
    private void inject_(Bundle savedInstanceState) {
        // Registers with whichever notifier onCreate installed, which is lifecycleHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments_();
        // Each fragment instance gets a new presenter and decorator through create, while the
        // toolbar presenter comes from ToolbarPresenter_.getInstance.
        datePresenter = FindFlightDatePresenter_.create(getActivity(), this);
        decorator = FindFlightCalendarDecorator_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and sets viewDetached, so later dialog or toast calls are
        // skipped until a new view is created.
        view = null;
        toolbar = null;
        dataText = null;
        dateLabel = null;
        calendarView = null;
        doneButton = null;
        viewDetached = true;
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // These ids come from the calendar layout; any id the layout lacks leaves its field null.
        toolbar = ((ToolbarView) finder.internalFindViewById(R.id.toolbarView));
        dataText = ((GATextView) finder.internalFindViewById(R.id.dayText));
        dateLabel = ((GATextView) finder.internalFindViewById(R.id.textView3));
        calendarView = ((MaterialCalendarView) finder.internalFindViewById(R.id.calendarView));
        doneButton = ((GATextView) finder.internalFindViewById(R.id.btnDone));
        // Click wiring is skipped when the layout has no done button.
        if (doneButton != null) {
            doneButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the parent's onDoneClicked, which tells the presenter that Done
                    // was pressed.
                    FindFlightCalendarFragment_.this.onDoneClicked();
                }

            });
        }
        // onLoaded runs before setupCalendar, and both run after every widget field above has been
        // assigned.
        onLoaded();
        setupCalendar();
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread it acts at once. Otherwise it posts with no delay and checks
        // viewDetached again when the task runs, because the view may be destroyed in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDetached) {
                super.hideProgressDialog();
            }
            return;
        }
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                if (!viewDetached) {
                    // The super call sits inside the runnable, so the parent's logic runs on the
                    // main thread.
                    FindFlightCalendarFragment_.super.hideProgressDialog();
                }
            }

        }, 0L);
    }

    @Override
    public void showAlertDialog(final String title, final String message, final String positiveButtonLabel, final String negativeButtonLabel, final DialogInterface.OnClickListener positiveClickListener, final DialogInterface.OnClickListener negativeClickListener) {
        // The runnable copies the arguments into its own fields through init and keeps a reference
        // to this fragment; viewDetached is checked only when it runs.
        Runnable executable_ = new Runnable() {
            String title;
            String message;
            String positiveLabel;
            String negativeLabel;
            DialogInterface.OnClickListener positiveListener;
            DialogInterface.OnClickListener negativeListener;
            FindFlightCalendarFragment_ fragment = FindFlightCalendarFragment_.this;

            public Runnable init(final String title, final String message, final String positiveButtonLabel, final String negativeButtonLabel, final DialogInterface.OnClickListener positiveClickListener, final DialogInterface.OnClickListener negativeClickListener) {
                this.title=title;
                this.message=message;
                this.positiveLabel=positiveButtonLabel;
                this.negativeLabel=negativeButtonLabel;
                this.positiveListener=positiveClickListener;
                this.negativeListener=negativeClickListener;
                return this;
            }

            @Override
            public void run() {
                if (!fragment.viewDetached) {
                    FindFlightCalendarFragment_.super.showAlertDialog(title, message, positiveLabel, negativeLabel, positiveListener, negativeListener);
                }
            }
        }
        .init(title, message, positiveButtonLabel, negativeButtonLabel, positiveClickListener, negativeClickListener);
        // Same dispatch as hideProgressDialog: run now on the main thread, otherwise post to it
        // with zero delay.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executable_.run();
        } else {
            UiThreadExecutor.runTask("", executable_, 0L);
        }
    }

    @Override
    public void showProgressDialog(final String title, final String message, final String positiveButtonLabel, final String negativeButtonLabel, final DialogInterface.OnClickListener positiveClickListener, final DialogInterface.OnClickListener negativeClickListener) {
        // Same pattern as showAlertDialog; a call that arrives after the view is destroyed shows
        // nothing.
        Runnable executable_ = new Runnable() {
            String title;
            String message;
            String positiveLabel;
            String negativeLabel;
            DialogInterface.OnClickListener positiveListener;
            DialogInterface.OnClickListener negativeListener;
            FindFlightCalendarFragment_ fragment = FindFlightCalendarFragment_.this;

            public Runnable init(final String title, final String message, final String positiveButtonLabel, final String negativeButtonLabel, final DialogInterface.OnClickListener positiveClickListener, final DialogInterface.OnClickListener negativeClickListener) {
                this.title=title;
                this.message=message;
                this.positiveLabel=positiveButtonLabel;
                this.negativeLabel=negativeButtonLabel;
                this.positiveListener=positiveClickListener;
                this.negativeListener=negativeClickListener;
                return this;
            }

            @Override
            public void run() {
                if (!fragment.viewDetached) {
                    FindFlightCalendarFragment_.super.showProgressDialog(title, message, positiveLabel, negativeLabel, positiveListener, negativeListener);
                }
            }
        }
        .init(title, message, positiveButtonLabel, negativeButtonLabel, positiveClickListener, negativeClickListener);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executable_.run();
        } else {
            UiThreadExecutor.runTask("", executable_, 0L);
        }
    }

    @Override
    public void showToastFromResource(final int message) {
        // Carries the resource id into the runnable; the toast appears only if the view is still
        // attached when it runs.
        Runnable executable_ = new Runnable() {
            int resId;
            FindFlightCalendarFragment_ fragment = FindFlightCalendarFragment_.this;

            public Runnable init(final int message) {
                this.resId=message;
                return this;
            }

            @Override
            public void run() {
                if (!fragment.viewDetached) {
                    FindFlightCalendarFragment_.super.showToastFromResource(resId);
                }
            }
        }
        .init(message);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executable_.run();
        } else {
            UiThreadExecutor.runTask("", executable_, 0L);
        }
    }

    @Override
    public void showToast(final String message) {
        // Same pattern for a text toast.
        Runnable executable_ = new Runnable() {
            String message;
            FindFlightCalendarFragment_ fragment = FindFlightCalendarFragment_.this;

            public Runnable init(final String message) {
                this.message=message;
                return this;
            }

            @Override
            public void run() {
                if (!fragment.viewDetached) {
                    FindFlightCalendarFragment_.super.showToast(message);
                }
            }
        }
        .init(message);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            executable_.run();
        } else {
            UiThreadExecutor.runTask("", executable_, 0L);
        }
    }

    /**
     * Its build creates the concrete subclass and attaches the collected argument bundle, where
     * readArguments_ finds it during onCreate.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_ , FindFlightCalendarFragment >
    {


        @Override
        public FindFlightCalendarFragment build() {
            FindFlightCalendarFragment_ fragment_ = new FindFlightCalendarFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
