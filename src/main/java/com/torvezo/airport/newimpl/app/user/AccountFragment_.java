/*
 * Extends AccountFragment with the view plumbing it relies on: injection, layout inflation, widget
 * lookup, listener wiring and thread-aware dialog and toast calls. In onCreate the fragment's own
 * notifier is made current, so injectDependencies registers this fragment on it. onCreateView then
 * sets rootView, and onViewCreated notifies that notifier, which calls onViewChanged to look up
 * widgets in rootView, attach the click and switch listeners, and run onLoaded and setupToolbar.
 * The volatile viewNotCreated flag is false only between onCreateView and onDestroyView. It is
 * shared with the runnable classes and hideProgressDialog so that deferred UI work is skipped once
 * the view is gone.
 */
package com.torvezo.airport.newimpl.app.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class AccountFragment_ extends AccountFragment implements HasViews, OnViewChangedListener {
    /**
     * Root of this fragment's view; null before onCreateView and after onDestroyView.
     */
    private View rootView;
    /**
     * Holds the listeners registered during onCreate; onViewCreated notifies it.
     */
    private final OnViewChangedNotifier bindingHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * Volatile so that a write on one thread is seen by runnables reading it on another.
     */
    volatile boolean viewNotCreated = true;

    /**
     * The super* wrappers are private, so the runnable classes in this package reach them through
     * these static bridges.
     */
    static void callSuperShowAlertDialog(AccountFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowProgressDialog(AccountFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener,
                negativeListener);
    }

    static void callSuperShowToast(AccountFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callSuperShowToastFromResource(AccountFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    private void injectDependencies(Bundle bundle) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // bindingHelper; that is why the swap must come before this call.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    /**
     * Lookups go to the inflated root, not the activity, and return null before onCreateView or after onDestroyView.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The fragment's own helper is swapped in only for injection and the superclass onCreate, then
        // the previous one is restored; if either step throws, the previous helper is not
        // restored.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.bindingHelper);
        injectDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Each lookup is cast to the field's widget type; an id absent from the layout leaves the
        // field null.
        this.nameText = (GATextView) viewFinder.internalFindViewById(R.id.nameText);
        this.nameRow = (LinearLayout) viewFinder.internalFindViewById(R.id.nameRow);
        this.verifiedText = (GATextView) viewFinder.internalFindViewById(R.id.verifiedText);
        this.emailText = (GATextView) viewFinder.internalFindViewById(R.id.emailText);
        this.emailRow = (LinearLayout) viewFinder.internalFindViewById(R.id.emailRow);
        this.passwordRow = (LinearLayout) viewFinder.internalFindViewById(R.id.passwordRow);
        this.newsSwitch = (SwitchCompat) viewFinder.internalFindViewById(R.id.newsSwitch);
        this.toolbar = (ToolbarView) viewFinder.internalFindViewById(R.id.toolbar);
        // Listeners are attached only to widgets that were found, so a layout without a row or
        // switch is tolerated here.
        if (this.nameRow != null) {
            this.nameRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFragment_.this.onNameClicked();
                }
            });
        }
        if (this.emailRow != null) {
            this.emailRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AccountFragment_.this.onEmailClicked();
                }
            });
        }
        if (this.passwordRow != null) {
            this.passwordRow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AccountFragment_.this.onPasswordClicked();
                }
            });
        }
        if (this.newsSwitch != null) {
            this.newsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                    AccountFragment_.this.onNewsToggled(z);
                }
            });
        }
        // Run last, after every field is set, because setupToolbar dereferences toolbar.
        onLoaded();
        setupToolbar();
    }

    public static FragmentBuilder_ newBuilder() {
        return new FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A view from the superclass wins; otherwise fragment_account is inflated with
        // attachToRoot false, since the fragment manager adds it to the container.
        View createdView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = createdView;
        if (createdView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_account, viewGroup, false);
        }
        this.viewNotCreated = false;
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping the root and widget references after the superclass call lets the old view tree
        // be released, and raising the flag makes queued runnables skip their work.
        super.onDestroyView();
        this.rootView = null;
        this.nameText = null;
        this.nameRow = null;
        this.verifiedText = null;
        this.emailText = null;
        this.emailRow = null;
        this.passwordRow = null;
        this.newsSwitch = null;
        this.toolbar = null;
        this.viewNotCreated = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once if a view exists. From any other thread
        // the call is posted to the UI thread with no delay, and the flag is checked again when
        // the task runs, because the view may be destroyed in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!this.viewNotCreated) {
                AccountFragment_.super.hideProgressDialog();
                return;
            }
            return;
        }
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!AccountFragment_.this.viewNotCreated) {
                    AccountFragment_.super.hideProgressDialog();
                }
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This triggers onViewChanged, with this fragment as the finder, so lookups go to
        // rootView.
        this.bindingHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, AccountFragment> {
        @Override
        public AccountFragment build() {
            // Builds the subclass so the wiring above is present, and passes on the collected
            // arguments.
            AccountFragment_ accountFragment_ = new AccountFragment_();
            accountFragment_.setArguments(this.args);
            return accountFragment_;
        }
    }

    /**
     * Lets the static bridges above invoke the superclass implementation from outside this class.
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

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }
}
