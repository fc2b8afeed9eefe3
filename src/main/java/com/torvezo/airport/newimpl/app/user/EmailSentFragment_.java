/*
 * Extends EmailSentFragment with view binding and lifecycle plumbing. onCreate registers this
 * fragment on its own notifier, and onCreateView supplies or inflates the root view. onViewCreated
 * then fires the notifier, so onViewChanged looks up both buttons, attaches click listeners and
 * calls onLoaded. The volatile viewDestroyed flag is false only between onCreateView and
 * onDestroyView. It gates UI work in hideProgressDialog and in the package-level runnable classes,
 * which reach the base dialog and toast methods through the static call helpers. FragmentBuilder_
 * creates instances.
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class EmailSentFragment_
    extends EmailSentFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Each fragment has its own notifier. onCreate makes it the current one just long enough to
     * register, and onViewCreated notifies it, so each instance binds only its own views.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * yields null for every id.
     */
    private View rootView;
    private final Map<Class<?>, Object> componentCache = new HashMap();
    /**
     * Starts true, so work posted before onCreateView is skipped. Volatile makes a write on one
     * thread visible to reads on any other.
     */
    volatile boolean viewDestroyed = true;

    // Used by the UI-thread runnables to reach the base class implementations
    static void callShowAlertDialog(EmailSentFragment_ fragment_, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment_.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowProgressDialog(EmailSentFragment_ fragment_, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment_.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowToast(EmailSentFragment_ fragment_, String message) {
        fragment_.superShowToast(message);
    }

    static void callShowToastFromResource(EmailSentFragment_ fragment_, int messageResId) {
        fragment_.superShowToastFromResource(messageResId);
    }

    public static FragmentBuilder_ newBuilder() {
        return new FragmentBuilder_();
    }

    /**
     * Reads nothing from the bundle; it only registers this fragment with whichever notifier is
     * current, which onCreate has just set to lifecycleHelper.
     */
    private void injectArguments(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces. Restoring it afterwards limits the
        // swap to this call, so registrations made elsewhere do not land on lifecycleHelper.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Both fields are reassigned on every view creation, so a recreated view gets fresh
        // references and listeners. An id missing from the layout leaves its field null and skips
        // its listener.
        openEmailButton = ((Button) finder.internalFindViewById(R.id.open_email_button));
        secondaryButton = ((Button) finder.internalFindViewById(R.id.resend_button));
        if (openEmailButton != null) {
            openEmailButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onResendClicked();
                }

            });
        }
        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onOpenEmailClicked();
                }

            });
        }
        // Called only after the listeners are attached, so the base hook runs with the buttons
        // already bound.
        onLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the base class is kept. Only when the base returns null is
        // fragment_email_sent inflated, with attachToRoot false because the framework attaches the
        // returned view itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_email_sent, container, false);
        }
        // From here until onDestroyView, posted dialog and toast work is allowed to run.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Base cleanup runs first, while the view fields are still set. Then the references are
        // dropped and the flag raised, so late runnables become no-ops.
        super.onDestroyView();
        rootView = null;
        openEmailButton = null;
        secondaryButton = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs at once. From any other thread it is posted with zero
        // delay, and viewDestroyed is read again when the task runs, because the view may be torn
        // down in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDestroyed) {
                        EmailSentFragment_.super.hideProgressDialog();
                    }
                }

            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the view exists when lookups through internalFindViewById start.
        lifecycleHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<EmailSentFragment_.FragmentBuilder_, EmailSentFragment>
    {


        @Override
        public EmailSentFragment build() {
            // Always returns the EmailSentFragment_ subclass, so the binding above takes effect
            // even though the declared type is EmailSentFragment; args is the bundle collected by
            // the builder.
            EmailSentFragment_ fragment_ = new EmailSentFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * A super call can only be made from inside this class, so these private wrappers let the
     * static call helpers invoke the base implementations.
     */
    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowToast(String message) {
        super.showToast(message);
    }

    private void superShowToastFromResource(int messageResId) {
        super.showToastFromResource(messageResId);
    }

}
