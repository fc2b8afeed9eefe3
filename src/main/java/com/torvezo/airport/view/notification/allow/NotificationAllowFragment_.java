/*
 * Concrete fragment for the allow-notifications screen. onCreate registers it on its own
 * OnViewChangedNotifier, reads the flightID and isReturnFlight arguments and creates a new
 * presenter. onCreateView inflates R.layout.fragment_notification_allow, and onViewCreated fires
 * the notifier so that onViewChanged binds the widgets, attaches the click handlers and then
 * passes the flight id on. viewPending_ tells hideProgressDialog and the
 * NotificationAllowFragment_$n runnables whether a view exists. FragmentBuilder_ writes the same
 * argument keys that readArguments_ reads.
 */
package com.torvezo.airport.view.notification.allow;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import org.androidannotations.api.builder.FragmentBuilder;

import java.util.HashMap;
import java.util.Map;

public final class NotificationAllowFragment_
    extends NotificationAllowFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view. It is null outside the span from onCreateView to onDestroyView, so lookups then
     * give null.
     */
    private View contentView_;
    private final OnViewChangedNotifier viewHelper_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> objectCache_ = new HashMap<>();
    /**
     * True while no view exists, that is before {@code onCreateView} and after {@code onDestroyView}.
     */
    volatile boolean viewPending_ = true;

    /**
     * Arguments are read before the presenter is built. The presenter gets the activity as its
     * context and this fragment as its root.
     */
    private void injectAndInit_(android.os.Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readArguments_();
        // Each onCreate builds a new presenter, so its model and flight id start empty again.
        presenter = NotificationAllowPresenter_.create(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewHelper_ is the current notifier during injection, so registerOnViewChangedListener
        // lands on it. The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper_);
        injectAndInit_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Lookups go through internalFindViewById, so a missing id or an absent view gives null. A
        // view of another type fails the cast with ClassCastException.
        titleView = ((GATextView) finder.internalFindViewById(R.id.screen_title));
        noteView = ((GATextView) finder.internalFindViewById(R.id.note));
        allowButton = ((GATextView) finder.internalFindViewById(R.id.allowButton));
        cancelButton = ((GATextView) finder.internalFindViewById(R.id.cancelButton));
        imageView = ((ImageView) finder.internalFindViewById(R.id.image));
        View view_allowButton = allowButton;
        // Listeners are attached only to views that were found, so a layout without a button
        // leaves it unwired instead of throwing.
        if (view_allowButton!= null) {
            view_allowButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationAllowFragment_.this.allowButton();
                }

            }
            );
        }
        View view_cancelButton = cancelButton;
        if (view_cancelButton!= null) {
            view_cancelButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NotificationAllowFragment_.this.cancelButton();
                }

            }
            );
        }
        // Runs after the views are bound, so the presenter gets the flight id only once the views are
        // bound.
        passFlightId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the base class supplies no view. attachToRoot is false because
            // the fragment manager attaches the view.
            contentView_ = inflater.inflate(R.layout.fragment_notification_allow, container, false);
        }
        // Set after contentView_ is assigned, so a runnable that sees false can already look up
        // views.
        viewPending_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root and every bound widget are dropped so they do not outlive the destroyed view.
        // They stay null until the next onViewChanged, so showModel must not run in between.
        contentView_ = null;
        titleView = null;
        noteView = null;
        allowButton = null;
        cancelButton = null;
        imageView = null;
        viewPending_ = true;
    }

    public static NotificationAllowFragment_.FragmentBuilder_ builder() {
        return new NotificationAllowFragment_.FragmentBuilder_();
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread the call is posted and only runs while the view still exists
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewPending_) {
                super.hideProgressDialog();
            }
        } else {
            // Posted to the main thread with no delay. viewPending_ is checked again inside
            // because the view may be gone by the time the task runs.
            UiThreadExecutor.runTask("", new Runnable() {


                @Override
                public void run() {
                    if (!viewPending_) {
                        NotificationAllowFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper_.notifyViewChanged(this);
    }

    /**
     * The keys must match the builder setters, and a missing key keeps the field's default:
     * flightId null, returnFlight false. For example,
     * builder().flightId("A1").returnFlight(true).build() stores both keys, and after onCreate
     * flightId is "A1" and returnFlight is true.
     */
    private void readArguments_() {
        Bundle args = getArguments();
        if (args!= null) {
            if (args.containsKey("flightID")) {
                flightId = args.getString("flightID");
            }
            if (args.containsKey("isReturnFlight")) {
                returnFlight = args.getBoolean("isReturnFlight");
            }
        }
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<NotificationAllowFragment_.FragmentBuilder_, NotificationAllowFragment>
    {


        @Override
        public NotificationAllowFragment build() {
            // Creates the concrete subclass and gives it the bundle that the setters filled.
            NotificationAllowFragment_ fragment_ = new NotificationAllowFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public NotificationAllowFragment_.FragmentBuilder_ flightId(String flightId) {
            // This key and "isReturnFlight" below are the ones readArguments_ looks for. Renaming
            // either side loses the value without an error.
            args.putString("flightID", flightId);
            return this;
        }

        public NotificationAllowFragment_.FragmentBuilder_ returnFlight(boolean returnFlight) {
            args.putBoolean("isReturnFlight", returnFlight);
            return this;
        }

    }

    // Let the posted runnables reach the base implementations
    static void callShowToastFromResource(NotificationAllowFragment_ fragment, int resId) {
        // Static bridges cannot call super, so each one goes through a private instance method
        // that does.
        fragment.superShowToastFromResource(resId);
    }

    static void callShowAlertDialog(NotificationAllowFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowProgressDialog(NotificationAllowFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callShowToast(NotificationAllowFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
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

}
