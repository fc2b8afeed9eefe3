/*
 * Adds view inflation, view binding and thread-aware UI helpers to ChangePasswordFragment, using
 * the AndroidAnnotations API. onCreate makes its own OnViewChangedNotifier current while it
 * registers this fragment and creates the toolbar presenter. onCreateView inflates the layout when
 * the base class returns no view, and onViewCreated then notifies the notifier, which calls
 * onViewChanged to look up the views and run setupViews. viewDestroyed is false only between
 * onCreateView and onDestroyView, and both hideProgressDialog and the Runnable classes in this
 * package check it before acting.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ChangePasswordFragment_ extends ChangePasswordFragment implements HasViews, OnViewChangedListener {

    /**
     * Null outside the view's lifetime; while it is null, internalFindViewById returns null
     * instead of searching.
     */
    private View rootView;
    /**
     * Collects the listeners registered while it is the current notifier during onCreate;
     * onViewCreated notifies them later.
     */
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<Class<?>, Object>();
    /**
     * Starts as true, so nothing is shown before onCreateView runs. It is volatile, so a read on
     * any thread sees the latest write.
     */
    volatile boolean viewDestroyed = true;

    /**
     * These static helpers let the separate Runnable classes in this package reach the private
     * superShow methods. Those methods call the superclass versions through super, which bypasses
     * any override in this class.
     */
    static void callSuperShowAlertDialog(ChangePasswordFragment_ fragment, String title, String message, String positiveButtonText,
            String negativeButtonText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    static void callSuperShowProgressDialog(ChangePasswordFragment_ fragment, String title, String message, String positiveButtonText,
            String negativeButtonText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    static void callSuperShowToast(ChangePasswordFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callSuperShowToastFromResource(ChangePasswordFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    /**
     * Must run while viewBinder is the current notifier, because registerOnViewChangedListener
     * adds this fragment to whichever notifier is current; onCreate sets that up.
     */
    private void initToolbarPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        final View view = rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This binder is made current only around super.onCreate, then the previous binder is restored.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        initToolbarPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public void onViewChanged(HasViews views) {
        toolbar = (ToolbarView) views.internalFindViewById(R.id.toolbarChangePassword);
        oldPasswordInput = (CustomInput) views.internalFindViewById(R.id.inputOldChangePassword);
        newPasswordInput = (CustomInput) views.internalFindViewById(R.id.inputNewChangePassword);
        submitButton = (Button) views.internalFindViewById(R.id.btnOkChangePassword);

        if (submitButton != null) {
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSubmitClicked();
                }
            });
        }

        // setupViews runs last because it uses the toolbar and both inputs assigned above.
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_change_password, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fields are cleared after super.onDestroyView, which still needs the inputs to remove their
        // listeners.
        rootView = null;
        toolbar = null;
        oldPasswordInput = null;
        newPasswordInput = null;
        submitButton = null;
        // Once this is set, any Runnable from this package that runs afterwards does nothing.
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            // Called off the main thread: hand the work to the UI thread.
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed) {
                        ChangePasswordFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after super.onViewCreated has handled the new view.
        viewBinder.notifyViewChanged(this);
    }

    /**
     * build always creates a ChangePasswordFragment_, so view binding takes place, and gives it
     * whatever arguments the builder collected in args.
     */
    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, ChangePasswordFragment> {

        @Override
        public ChangePasswordFragment build() {
            ChangePasswordFragment_ fragment_ = new ChangePasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private void superShowAlertDialog(String title, String message, String positiveButtonText, String negativeButtonText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveButtonText, String negativeButtonText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveButtonText, negativeButtonText, positiveListener, negativeListener);
    }

    private void superShowToast(String message) {
        super.showToast(message);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }
}
