/*
 * Concrete subclass of ReturnFlightCalendarFragment that supplies its views, arguments and
 * collaborators through the AndroidAnnotations runtime. onCreate reads the arguments and obtains
 * the presenter, calendar decorator and toolbar presenter. onCreateView inflates the layout, and
 * onViewCreated triggers onViewChanged, which looks up the views, wires the confirm button and
 * runs setupViews. The volatile viewDestroyed_ flag is false only between onCreateView and
 * onDestroyView, and deferred UI work checks it so that it skips itself once the view is gone. A
 * nested builder creates the fragment with its argument bundle.
 */
package com.torvezo.airport.view.findflight.returnflight;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.findflight.calendar.FindFlightCalendarDecorator_;
import com.torvezo.airport.view.findflight.returnflight.presenter.ReturnFlightPresenter_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReturnFlightCalendarFragment_ extends ReturnFlightCalendarFragment implements HasViews, OnViewChangedListener {

    /**
     * Notifier private to this fragment; onViewCreated fires it to bind the views.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();

    private View contentView_;
    /**
     * Starts true so UI work before onCreateView is skipped; volatile so a write on the main
     * thread is visible to any thread that reads it.
     */
    volatile boolean viewDestroyed_ = true;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before a view exists and after onDestroyView, so lookups made then leave
        // the view fields null.
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ registers with it, then restores the
        // previous one so other components keep their own.
        OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(old);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments_();
        // Collaborators are obtained from their factories, given the hosting activity and this
        // fragment.
        presenter = ReturnFlightPresenter_.getInstance(getActivity(), this);
        decorator = FindFlightCalendarDecorator_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the base class takes precedence; the return_flight_fragment layout is
        // inflated only when the base returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.return_flight_fragment, container, false);
        }
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the old view hierarchy be collected while the fragment
        // instance lives on.
        contentView_ = null;
        toolbarView = null;
        dataText = null;
        titleText = null;
        calendarView = null;
        confirmButton = null;
        viewDestroyed_ = true;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarView = hasViews.internalFindViewById(R.id.toolbar_view);
        dataText = hasViews.internalFindViewById(R.id.data_text);
        titleText = hasViews.internalFindViewById(R.id.title_text);
        calendarView = hasViews.internalFindViewById(R.id.calendar_view);
        // Without a match no click listener is set.
        confirmButton = hasViews.internalFindViewById(R.id.confirmButton);

        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirmClicked();
                }
            });
        }
        setupViews();
        setupViews();
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden directly; from any other thread the same guarded
        // call is posted to the UI thread with no delay.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.hideProgressDialog();
            }
            return;
        } 
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed_) {
                    ReturnFlightCalendarFragment_.super.hideProgressDialog();
                }
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged with this fragment as the view source, after the base class has
        // handled the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    private void readArguments_() {
        Bundle args_ = getArguments();
        // Each field is set only if its key is present, so missing keys keep the Java defaults of
        // null, false and 0; with no bundle at all, every field keeps its default.
        if (args_ != null) {
            if (args_.containsKey("date")) {
                date = args_.getString("date");
            }
            if (args_.containsKey("destination")) {
                destination = args_.getString("destination");
            }
            if (args_.containsKey("flightType")) {
                flightType = args_.getString("flightType");
            }
            if (args_.containsKey("activeDates")) {
                // activeDates arrives as a Parceler-wrapped parcelable and is unwrapped back into
                // a List<String>.
                activeDates = Parcels.unwrap(args_.getParcelable("activeDates"));
            }
            if (args_.containsKey("isReturning")) {
                returning = args_.getBoolean("isReturning");
            }
            if (args_.containsKey("dateInMilliseconds")) {
                dateInMilliseconds = args_.getLong("dateInMilliseconds");
            }
        }
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, ReturnFlightCalendarFragment> {

        @Override
        public ReturnFlightCalendarFragment build() {
            // Every build returns the concrete subclass with the collected arguments attached.
            ReturnFlightCalendarFragment_ fragment_ = new ReturnFlightCalendarFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        // The setters write the keys that readArguments_ reads.
        public FragmentBuilder_ destination(String destination) {
            args.putString("destination", destination);
            return this;
        }

        public FragmentBuilder_ flightType(String flightType) {
            args.putString("flightType", flightType);
            return this;
        }

        public FragmentBuilder_ isReturning(boolean isReturning) {
            args.putBoolean("isReturning", isReturning);
            return this;
        }

        public FragmentBuilder_ activeDates(List<String> activeDates) {
            // Wrapping with Parceler lets the string list be stored as a single parcelable entry
            // in the bundle.
            args.putParcelable("activeDates", Parcels.wrap(activeDates));
            return this;
        }
    }

    // Bridges to the base class versions, used by the delayed UI runnables.
    void superShowProgressDialog(String title, String message, String positiveButton, String negativeButton,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
    }

    void superShowToast(String message) {
        super.showToast(message);
    }

    void superShowToastFromResource(int messageResId) {
        super.showToastFromResource(messageResId);
    }

    void superShowAlertDialog(String title, String message, String positiveButton, String negativeButton,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveButton, negativeButton, positiveListener, negativeListener);
    }
}
