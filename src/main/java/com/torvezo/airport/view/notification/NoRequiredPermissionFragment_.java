/*
 * Concrete fragment for the no-required-permission screen. It inflates
 * R.layout.fragment_no_required_permission when the base class supplies no view, and it tracks in
 * viewPending_ whether a view exists. onCreate registers the fragment on its own
 * OnViewChangedNotifier, and onViewCreated fires that notifier, which calls the empty
 * onViewChanged. hideProgressDialog and the NoRequiredPermissionFragment_$n runnables act only
 * while viewPending_ is false. They reach BaseFragment through the static call* methods and the
 * private super* methods.
 */
package com.torvezo.airport.view.notification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import org.androidannotations.api.builder.FragmentBuilder;

import java.util.HashMap;
import java.util.Map;

public final class NoRequiredPermissionFragment_
    extends NoRequiredPermissionFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view from onCreateView. It is null before that call and after onDestroyView, so
     * internalFindViewById then returns null.
     */
    private View contentView_;
    /**
     * Notifier owned by this fragment: onCreate makes it current while the fragment registers, and
     * onViewCreated fires it.
     */
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> objectCache_ = new HashMap<>();
    /**
     * True while no view exists, that is before {@code onCreateView} and after {@code onDestroyView}.
     */
    volatile boolean viewPending_ = true;

    private void injectFields_(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes viewHelper_ the current notifier and returns the previous one, so
        // the registration in injectFields_ lands on this fragment's own notifier.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        injectFields_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps listeners that register later from attaching to
        // this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public void onViewChanged(HasViews finder) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class wins, and the layout is inflated only when that view is null.
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_no_required_permission, container, false);
        }
        // Cleared only after contentView_ is set, so a runnable that sees false can already find
        // views.
        viewPending_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first. Then the view is dropped and viewPending_ is set, so
        // posted runnables and hideProgressDialog do nothing from here on.
        super.onDestroyView();
        contentView_ = null;
        viewPending_ = true;
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread the call is posted and only runs while the view still exists
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewPending_) {
                super.hideProgressDialog();
            }
        } else {
            // Posted to the main thread with delay 0L. viewPending_ is checked again inside
            // because the view may be destroyed between posting and running.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewPending_) {
                        NoRequiredPermissionFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier filled in onCreate, which calls onViewChanged with this fragment as
        // the finder; onViewChanged has nothing to bind here.
        viewHelper_.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NoRequiredPermissionFragment_.FragmentBuilder_, NoRequiredPermissionFragment>
    {


        @Override
        public NoRequiredPermissionFragment build() {
            // Creates the concrete subclass and gives it the builder's argument bundle; this
            // builder adds no keys of its own.
            NoRequiredPermissionFragment_ fragment_ = new NoRequiredPermissionFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    // Let the posted runnables reach the base implementations
    static void callShowAlertDialog(NoRequiredPermissionFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        // A static method cannot call super, so it goes through the private instance method
        // superShowAlertDialog.
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowProgressDialog(NoRequiredPermissionFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowToast(NoRequiredPermissionFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callShowToastFromResource(NoRequiredPermissionFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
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

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }

}
