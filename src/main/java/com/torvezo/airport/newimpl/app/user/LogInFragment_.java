/*
 * Subclass of LogInFragment that inflates the login layout, binds its view fields and click
 * handlers once the view exists, and moves dialog and toast calls onto the UI thread. onCreate
 * makes this fragment's own notifier current while the fragment registers as a listener.
 * onViewCreated then fires onViewChanged, which finds views through internalFindViewById against
 * contentView_. onDestroyView clears every bound view and sets viewDestroyed_, which the UI-thread
 * wrappers check before calling the parent. Instances come from builder(), which attaches the
 * argument bundle.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.builder.FragmentBuilder;
import com.torvezo.airport.R;
import com.torvezo.airport.newimpl.app.user.view.CustomInput;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class LogInFragment_
    extends LogInFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view kept from onCreateView; it is null before that call and after onDestroyView, and
     * while null every view lookup returns null.
     */
    private View contentView_;
    /**
     * Notifier that holds this fragment as its listener; onViewCreated fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();
    // True while the fragment has no view; UI-thread calls are skipped then
    volatile boolean viewDestroyed_ = true;

    /**
     * build() on the returned builder yields this subclass, so callers get the view binding and
     * thread wrappers rather than a bare LogInFragment.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Registers with whichever notifier is current, which onCreate has made onViewChangedNotifier_
     * for the length of this call.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before onCreateView or after onDestroyView yield null instead of throwing, so
        // the null checks in onViewChanged skip the click wiring.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is static, so it is swapped for this fragment's own while init_ and
        // super.onCreate register listeners; restoring the previous one afterwards keeps
        // registrations from other components off this notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned even when a view is missing from the layout; each click listener
        // below is attached only when its view was found.
        emailInput = (CustomInput) hasViews.internalFindViewById(R.id.emailInput);
        passwordInput = (CustomInput) hasViews.internalFindViewById(R.id.passwordInput);
        messageView = (TextView) hasViews.internalFindViewById(R.id.messageView2);
        loginButton = (Button) hasViews.internalFindViewById(R.id.loginButton);
        logoView = (ImageView) hasViews.internalFindViewById(R.id.logoView);
        registerLinkView = (TextView) hasViews.internalFindViewById(R.id.registerLinkView);
        if (registerLinkView != null) {
            registerLinkView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    getStartedClick();
                }

            }
            );
        }
        if (messageView != null) {
            messageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onTermsClicked();
                }

            }
            );
        }
        if (logoView != null) {
            logoView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onRegisterClicked();
                }

            }
            );
        }
        if (loginButton!= null) {
            loginButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onDoneClicked();
                }

            }
            );
        }
        // Runs last, after every view field and click listener has been set.
        setupInputs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent class takes precedence; the login layout is inflated only
        // when the parent returns null, with attachToRoot false so the framework does the
        // attaching.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_log_in, container, false);
        }
        // From here on the UI wrappers below pass their calls through again.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // super runs first; dropping the references afterwards keeps this fragment from holding
        // the old view hierarchy once it is destroyed.
        super.onDestroyView();
        contentView_ = null;
        emailInput = null;
        passwordInput = null;
        messageView = null;
        loginButton = null;
        logoView = null;
        registerLinkView = null;
        viewDestroyed_ = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens only after the parent's own onViewCreated work has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void showProgressDialog(final String title, final String message, final String positiveText, final String negativeText, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        // On the main thread the call runs at once; from any other thread it is posted to the UI
        // thread with zero delay. The viewDestroyed_ check is repeated inside the Runnable because
        // the view can be destroyed between posting and running.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        // LogInFragment_.super reaches the parent implementation; calling
                        // showProgressDialog without it would re-enter this wrapper and post
                        // again.
                        LogInFragment_.super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void showAlertDialog(final String title, final String message, final String positiveText, final String negativeText, final DialogInterface.OnClickListener positiveListener, final DialogInterface.OnClickListener negativeListener) {
        // Same thread dispatch and view guard as showProgressDialog.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        LogInFragment_.super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void hideProgressDialog() {
        // A hide requested after the view is gone is dropped, just like a show.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        LogInFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void showToast(final String message) {
        // Same dispatch and guard; a toast requested while the fragment has no view is never
        // shown.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.showToast(message);
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        LogInFragment_.super.showToast(message);
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void showToastFromResource(final int messageResId) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed_) {
                super.showToastFromResource(messageResId);
            }
        } else {
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed_) {
                        LogInFragment_.super.showToastFromResource(messageResId);
                    }
                }

            }
            , 0L);
        }
    }

    /**
     * Arguments gather in the args bundle of the FragmentBuilder base; each build call creates a
     * fresh fragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, LogInFragment>
    {


        @Override
        public LogInFragment build() {
            LogInFragment_ fragment_ = new LogInFragment_();
            // Attaching the bundle before returning makes it available to the fragment through
            // getArguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
