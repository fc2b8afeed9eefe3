/*
 * Wires FindFlightAddedFragment. onCreate reads the arguments and injects the bean, analytics
 * manager, use case and flights manager. onCreateView inflates the layout unless the base class
 * returns a view. onViewCreated fires the notifier, whose onViewChanged finds the views, attaches
 * click listeners and calls onLoaded, then updateFlightDetails. onDestroyView drops the view
 * references and sets viewDetached, which the deferred dialog and toast tasks check so they skip a
 * torn-down view. FragmentBuilder_ puts the flight id and return flag in the arguments that
 * readArguments reads.
 */
package com.torvezo.airport.view.findflight;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.FindFlightBean_;
import com.torvezo.airport.logic.usecase.SuggestionsFlightsUsecase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.MyFlightsManager_;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class FindFlightAddedFragment_
    extends FindFlightAddedFragment
    implements HasViews, OnViewChangedListener
{

    public FindFlightAddedFragment_()
    {
        // Starts detached because no view exists until onCreateView.
        viewDetached = true;
        viewNotifier = new OnViewChangedNotifier();
        componentRegistry = new HashMap<>();
    }

    private void injectFields(Bundle savedInstanceState)
    {
        // Registers with whichever notifier is current, which onCreate has just set to this
        // fragment's viewNotifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The arguments are read before the other fields are injected and before super.onCreate
        // runs.
        readArguments();
        flightBean = FindFlightBean_.getInstance(getActivity());
        analyticsManager = AnalyticsManager_.getInstance(getActivity());
        // Each fragment gets its own new use case, built with this fragment, while the bean and
        // managers come from getInstance.
        suggestionsUsecase = SuggestionsFlightsUsecase_.newInstance(getActivity(), this);
        myFlightsManager = MyFlightsManager_.getInstance(getActivity());
    }

    public static FragmentBuilder_ createBuilder()
    {
        return new FragmentBuilder_();
    }

    /**
     * The keys must match those FragmentBuilder_ writes. A missing key keeps the defaults:
     * flightId null and isReturnFlight false.
     */
    private void readArguments()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if(bundle.containsKey("flightID"))
                flightId = bundle.getString("flightID");
            if(bundle.containsKey("isReturnFlight"))
                isReturnFlight = bundle.getBoolean("isReturnFlight");
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // rootView is null before onCreateView and after onDestroyView, so lookups return null
        // then.
        if(rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Makes this fragment's notifier current during injection and super.onCreate, then
        // restores the previous one, so listeners registered in between attach here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews provider)
    {
        flightIcon = (ImageView)provider.internalFindViewById(R.id.flightIcon);
        noteText = (GATextView)provider.internalFindViewById(R.id.noteText);
        goHomeButton = (GATextView)provider.internalFindViewById(R.id.goHomeButton);
        returnFlightButton = (GATextView)provider.internalFindViewById(R.id.returnFlightButton);
        // A button missing from the layout gets no listener; the other views are not checked here.
        if(goHomeButton != null)
            goHomeButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onGoHomeClicked();
                }

            }
);
        if(returnFlightButton != null)
            returnFlightButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onReturnFlightClicked();
                }

            }
);
        // onLoaded runs before updateFlightDetails fills the texts.
        onLoaded();
        updateFlightDetails();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A view from the base class takes priority; fragment_find_flight_added is inflated only
        // as a fallback.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null)
            rootView = inflater.inflate(R.layout.fragment_find_flight_added, container, false);
        // From here the view exists, and deferred tasks may act on it.
        viewDetached = false;
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Runs after super; clearing the references and setting viewDetached makes pending tasks
        // skip.
        rootView = null;
        flightIcon = null;
        noteText = null;
        goHomeButton = null;
        returnFlightButton = null;
        viewDetached = true;
    }

    @Override
    public void hideProgressDialog()
    {
        // On the main thread it hides the dialog at once. Otherwise it posts to the UI thread with
        // no delay and checks viewDetached again when the task runs, since the view may be gone by
        // then.
        if(Thread.currentThread() == (Looper.getMainLooper().getThread()))
        {
            if(!viewDetached)
                super.hideProgressDialog();
        } else
        {
            UiThreadExecutor.runTask("", new Runnable() {

                public void run()
                {
                    if(!viewDetached)
                        FindFlightAddedFragment_.super.hideProgressDialog();
                }

            }
, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged binding only after the base class has handled the new view.
        viewNotifier.notifyViewChanged(this);
    }

    private View rootView;
    private final OnViewChangedNotifier viewNotifier;
    private final Map<Class<?>, Object> componentRegistry;
    /**
     * Declared volatile because it is written in lifecycle methods and read by tasks queued to run
     * later.
     */
    volatile boolean viewDetached;

    // Static entry points used by the UI thread tasks to reach the base class implementations
    static void callSuperShowToast(FindFlightAddedFragment_ fragment, String message)
    {
        fragment.superShowToast(message);
    }

    static void callSuperShowToastFromResource(FindFlightAddedFragment_ fragment, int position)
    {
        fragment.superShowToastFromResource(position);
    }

    static void callSuperShowAlertDialog(FindFlightAddedFragment_ fragment, String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
    {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowProgressDialog(FindFlightAddedFragment_ fragment, String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
    {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    /**
     * build creates the generated subclass, so the injection and view binding above take place.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, FindFlightAddedFragment>
    {

        @Override
        public FindFlightAddedFragment build()
        {
            FindFlightAddedFragment_ fragment = new FindFlightAddedFragment_();
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentBuilder_ setFlightId(String flightId)
        {
            args.putString("flightID", flightId);
            return this;
        }

        public FragmentBuilder_ setReturnFlight(boolean isReturnFlight)
        {
            args.putBoolean("isReturnFlight", isReturnFlight);
            return this;
        }
    }

    /**
     * These private helpers call the base class implementations, and the static callSuper methods
     * expose them to the runnable classes in this package.
     */
    private void superShowToast(String message)
    {
        super.showToast(message);
    }

    private void superShowToastFromResource(int position)
    {
        super.showToastFromResource(position);
    }

    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
    {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
    {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

}
