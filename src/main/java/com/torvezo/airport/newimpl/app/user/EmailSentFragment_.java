package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvezo.airport.R;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass of EmailSentFragment that binds its views and click handlers and guards dialog calls
 * against a destroyed view.
 */
public final class EmailSentFragment_
    extends EmailSentFragment
    implements a_2, b_2
{

    private final c_2 lifecycleHelper = new c_2();
    private View rootView;
    private final Map<Class<?>, Object> componentCache = new HashMap();
    /**
     * Starts true and is set false only once a view exists, so work queued before onCreateView or
     * after onDestroyView is dropped.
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

    private void injectArguments(Bundle savedInstanceState) {
        c_2.b(this);
    }

    @Override
    public <T extends View> T T1(int id) {
        // Returns null when there is no view yet or after onDestroyView, so callers must
        // null-check each lookup.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous value is kept so it can be put back once onCreate finishes, even if calls
        // nest.
        c_2 previousContext = c_2.c(lifecycleHelper);
        // Arguments are injected before super.onCreate so the base class sees them.
        injectArguments(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousContext);
    }

    @Override
    public void Y1(a_2 finder) {
        openEmailButton = ((Button) finder.T1(R.id.open_email_button));
        secondaryButton = ((Button) finder.T1(R.id.resend_button));
        // Either button may be missing from the layout, and a missing one simply gets no listener.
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
        // onLoaded runs only after both button fields are assigned.
        onLoaded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence, and the fixed layout is inflated only when
        // it returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_email_sent, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here so the fragment does not hold them after its view is gone.
        rootView = null;
        openEmailButton = null;
        secondaryButton = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs at once. From any other thread it is posted with zero
        // delay and checked again when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {

                @Override
                public void run() {
                    // The view may be destroyed between posting and running, so the flag is read
                    // again here.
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
        // Runs after super.onViewCreated so the view exists when lookups through T1 start.
        lifecycleHelper.a(this);
    }

    public static class FragmentBuilder_
        extends cd.c_2<EmailSentFragment_.FragmentBuilder_, EmailSentFragment>
    {


        @Override
        public EmailSentFragment d() {
            EmailSentFragment_ fragment_ = new EmailSentFragment_();
            // The builder's collected arguments are attached before the fragment is returned.
            fragment_.setArguments(a);
            return fragment_;
        }

    }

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
