/*
 * Supplies the flight search screen's presenters, views and click handlers through
 * AndroidAnnotations. onCreate installs this fragment's notifier and creates the toolbar and
 * search presenters. onCreateView provides the layout and marks the view live. onViewCreated then
 * triggers onViewChanged, which looks up the views, attaches handlers and calls onLoaded and
 * setupToolbar. onDestroyView drops every view reference and sets viewDestroyed, which queued UI
 * tasks here and in the FindFlight runnables check before touching the screen. Instances come from
 * the nested builder, which hands its argument bundle to the new fragment.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.search.FindFlightPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightFragment_
    extends FindFlightFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-fragment notifier. onCreate makes it current while the presenters are created, so this
     * fragment's registration lands on it, and onViewCreated fires it once the root view exists.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<>();
    private View rootView;
    /**
     * Starts true, so a task queued before onCreateView skips its work. It is volatile so that a
     * write made on the main thread is seen by a runnable running elsewhere.
     */
    volatile boolean viewDestroyed = true;

    public FindFlightFragment_() {
    }

    /**
     * Arguments put on the returned builder become the fragment's arguments when build() is
     * called.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs inside onCreate while viewInjector is the current notifier, so the registration binds
     * this fragment to its own notifier. Both presenters receive the host activity and this
     * fragment as their view.
     */
    private void initPresenters(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = FindFlightPresenter_.newInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, which is why each lookup in
        // onViewChanged may yield null and each listener below is guarded.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injection during creation goes to this fragment's own helper
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        // Presenters are created before super.onCreate, so they already exist while the base class
        // runs its own creation.
        initPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps later registrations from landing on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    /**
     * Reached through viewInjector from onViewCreated with this fragment as the finder, so every
     * lookup searches rootView.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = ((ToolbarView) finder.internalFindViewById(R.id.toolbar));
        titleText = ((GATextView) finder.internalFindViewById(R.id.text_title));
        departureOptionText = ((GATextView) finder.internalFindViewById(R.id.text_departure_option));
        arrivalOptionText = ((GATextView) finder.internalFindViewById(R.id.text_arrival_option));
        departureLabelText = ((GATextView) finder.internalFindViewById(R.id.text_departure));
        dateValueText = ((GATextView) finder.internalFindViewById(R.id.text_date_value));
        findButton = ((GATextView) finder.internalFindViewById(R.id.find_button));
        todayLabel = ((GATextView) finder.internalFindViewById(R.id.today_label));
        tomorrowLabel = ((GATextView) finder.internalFindViewById(R.id.tomorrow_label));
        todayRadio = ((RadioButton) finder.internalFindViewById(R.id.today_radio));
        tomorrowRadio = ((RadioButton) finder.internalFindViewById(R.id.tomorrow_radio));
        departureContainer = ((ViewGroup) finder.internalFindViewById(R.id.departure_container));
        arrivalContainer = ((ViewGroup) finder.internalFindViewById(R.id.arrival_container));
        destinationText = ((GATextView) finder.internalFindViewById(R.id.text_destination));
        dateText = ((GATextView) finder.internalFindViewById(R.id.text_date));
        departureRadio = ((RadioButton) finder.internalFindViewById(R.id.departure_radio));
        arrivalRadio = ((RadioButton) finder.internalFindViewById(R.id.arrival_radio));
        statusImage = ((ImageView) finder.internalFindViewById(R.id.image_status));
        // The local names differ from the ids they read: departure_field is the departure row,
        // date_info_text the arrival row and date_facility_text the date row.
        View viewArrivalField = finder.internalFindViewById(R.id.departure_field);
        View viewLoadDefaults = finder.internalFindViewById(R.id.date_info_text);
        View viewDepartureField = finder.internalFindViewById(R.id.date_facility_text);
        // Each pair of views below (a row and its radio) shares a handler.
        if (viewArrivalField!= null) {
            viewArrivalField.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onDepartureFieldClicked();
                }

            }
            );
        }
        if (departureRadio != null) {
            departureRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onDepartureFieldClicked();
                }

            }
            );
        }
        if (viewLoadDefaults != null) {
            viewLoadDefaults.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onArrivalFieldClicked();
                }

            }
            );
        }
        if (arrivalRadio != null) {
            arrivalRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onArrivalFieldClicked();
                }

            }
            );
        }
        // departureContainer with todayRadio selects today, and arrivalContainer with
        // tomorrowRadio selects tomorrow.
        if (departureContainer!= null) {
            departureContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onTodayClicked();
                }

            }
            );
        }
        if (todayRadio != null) {
            todayRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onTodayClicked();
                }

            }
            );
        }
        if (arrivalContainer!= null) {
            arrivalContainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onTomorrowClicked();
                }

            }
            );
        }
        if (tomorrowRadio != null) {
            tomorrowRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onTomorrowClicked();
                }

            }
            );
        }
        // The remaining views each trigger one action: destinationText picks the flight type,
        // findButton starts the search, and dateText and the date_facility_text view both call
        // loadDefaults.
        if (destinationText != null) {
            destinationText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onFlightTypeClicked();
                }

            }
            );
        }
        if (findButton != null) {
            findButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.onFindFlightClicked();
                }

            }
            );
        }
        if (dateText != null) {
            dateText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.loadDefaults();
                }

            }
            );
        }
        if (viewDepartureField!= null) {
            viewDepartureField.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    FindFlightFragment_.this.loadDefaults();
                }

            }
            );
        }
        // onLoaded runs only after every view field and listener is set, and setupToolbar follows
        // it, so both see the bound views.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the base class takes priority. Only when it returns null is
        // fragment_find_flight inflated, with attachToRoot false because the fragment manager adds
        // the view to container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_flight, container, false);
        }
        // From here on, queued tasks may touch the views again.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping every reference lets the detached views be released while the fragment object
        // lives on. A callback arriving after this sees null fields, and the flag set at the end
        // makes queued tasks return early.
        rootView = null;
        toolbarView = null;
        titleText = null;
        departureOptionText = null;
        arrivalOptionText = null;
        departureLabelText = null;
        dateValueText = null;
        findButton = null;
        todayLabel = null;
        tomorrowLabel = null;
        todayRadio = null;
        tomorrowRadio = null;
        departureContainer = null;
        arrivalContainer = null;
        destinationText = null;
        dateText = null;
        departureRadio = null;
        arrivalRadio = null;
        statusImage = null;
        viewDestroyed = true;
    }

    /**
     * Unlike hideProgressDialog, this queues the work even when called on the main thread, so the
     * dialog appears after the current message finishes rather than inside the caller. The
     * parameters are final so the runnable can capture them.
     */
    @Override
    public void showAlertDialog(final String title, final String message, final String positiveText, final String negativeText, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        // always posted to the UI thread; skipped once the view is gone
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                // Checked when the task runs, not when it is queued, because the view may be
                // destroyed in between.
                if (!FindFlightFragment_.this.viewDestroyed) {
                    FindFlightFragment_.super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
                }
            }

        }, 0);
    }

    @Override
    public void hideProgressDialog() {
        // Compares the current thread with the main looper's thread. From a worker thread the call
        // is queued behind the same destroyed-view guard; on the main thread the dialog is hidden
        // at once.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!FindFlightFragment_.this.viewDestroyed) {
                        FindFlightFragment_.super.hideProgressDialog();
                    }
                }

            }, 0);
        } else {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after super.onViewCreated, by which point onCreateView has set
        // rootView, so lookups find the inflated views.
        viewInjector.notifyViewChanged(this);
    }

    /**
     * Collects arguments in the inherited args bundle. Each build() creates a new fragment and
     * gives it that bundle as its arguments.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FindFlightFragment_.FragmentBuilder_, FindFlightFragment>
    {

        @Override
        public FindFlightFragment build() {
            FindFlightFragment_ _fragment = new FindFlightFragment_();
            _fragment.setArguments(args);
            return _fragment;
        }

    }

}
