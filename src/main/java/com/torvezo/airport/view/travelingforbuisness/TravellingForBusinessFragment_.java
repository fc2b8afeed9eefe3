/*
 * Extends the screen fragment with view lookup, dependency setup and lifecycle wiring built on
 * AndroidAnnotations helpers. onCreate injects the presenters and the info page builder,
 * onCreateView inflates the layout, and onViewCreated fires the notifier, whose onViewChanged
 * finds the toolbar and container views and attaches the toolbar. The viewDestroyed flag, shared
 * with the Runnable classes of this package, is false only between onCreateView and onDestroyView,
 * so deferred toasts and dialogs act only while a view exists. Static call methods and private
 * super methods give those classes access to the base class behaviour.
 */
package com.torvezo.airport.view.travelingforbuisness;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class TravellingForBusinessFragment_
        extends TravellingForBusinessFragment
        implements HasViews, OnViewChangedListener {

    /**
     * Root returned by onCreateView; internalFindViewById searches it, and onDestroyView clears
     * it.
     */
    private View rootView_;
    /**
     * Notifier owned by this fragment; onCreate makes it the current one only while dependencies
     * register with it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beanInstances = new HashMap<>();
    /**
     * This starts true and stays true until onCreateView returns a view; queued UI tasks check it and do
     * nothing while no view exists.
     */
    volatile boolean viewDestroyed = true;

    /**
     * Static bridges like this one let the Runnable classes in this package reach the base class
     * behaviour through the private super methods.
     */
    static void callShowToast(TravellingForBusinessFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callShowToastFromResource(TravellingForBusinessFragment_ fragment, int messageResId) {
        fragment.superShowToastFromResource(messageResId);
    }

    /**
     * Entry point for creating the fragment; calling build on the result, rather than the
     * constructor, attaches the arguments.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * The listener is registered against whichever notifier is current, which onCreate has swapped to
     * this fragment's own notifier.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter is a new instance on each onCreate, so its bound state starts fresh
        // whenever the fragment is recreated.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = TravellingForBusinessPresenter_.newInstance_(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    static void callShowAlertDialog(TravellingForBusinessFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowProgressDialog(TravellingForBusinessFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    /**
     * Dependencies are injected before super.onCreate so the base class already sees them; the
     * previous notifier is restored afterwards so listeners registered elsewhere go to their own
     * notifier.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        // A view from the base class is kept; otherwise the layout is inflated with attachToRoot
        // false, because the fragment manager adds the view itself.
        if (rootView_ == null) {
            // inflate the view if not already inflated
            rootView_ = inflater.inflate(R.layout.travelling_for_business_fragment, container, false);
        }
        // From here on, queued UI tasks may touch the view.
        viewDestroyed = false;
        return rootView_;
    }
    /**
     * Clearing the view references releases the destroyed hierarchy; toolbarView and infoContainer
     * stay null until the next onViewChanged.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed = true;
        rootView_ = null;
        toolbarView = null;
        infoContainer = null;
    }
    /**
     * Views must be found before attachToolbar, which uses toolbarView; this runs from
     * onViewCreated, ahead of onStart, so initToolbar also sees them.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarView = ((ToolbarView) hasViews.internalFindViewById(R.id.toolbarView));
        infoContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.infoContainer));
        onLoaded();
        attachToolbar();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifying after super.onViewCreated lets the base class finish first; this call drives
        // onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The result is null both before onCreateView and after onDestroyView.
        return (rootView_ == null)?null:((T) rootView_.findViewById(id));
    }
    /**
     * On the main thread the dialog is hidden at once; from any other thread the task is posted
     * with no delay, and viewDestroyed is checked again when it runs because the view may be gone
     * by then.
     */
    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();}
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        TravellingForBusinessFragment_.super.hideProgressDialog();}
                }

            }
                    , 0);
        }
    }

    /**
     * Collects arguments through the FragmentBuilder base; build returns this subclass with those
     * arguments set.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, TravellingForBusinessFragment> {

        @Override
        public TravellingForBusinessFragment build() {
            TravellingForBusinessFragment_ fragment_ = new TravellingForBusinessFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * These private methods call the base class versions so that the static call methods can reach
     * them.
     */
    private void superShowToast(String message) {
        super.showToast(message);
    }

    private void superShowToastFromResource(int messageResId) {
        super.showToastFromResource(messageResId);
    }

    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }
}
