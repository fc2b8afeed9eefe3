/*
 * Subclass that wires WifiFragment. When the fragment is created it makes the presenters and
 * analytics manager; it then inflates fragment_wifi. Once the view exists it looks up the views,
 * attaches the settings click and calls onLoaded and attachToolbar. Dialog and toast calls run on
 * the main thread and are dropped once the view has been destroyed, which viewDestroyed tracks.
 * Instances are made through builder(), which sets the arguments bundle.
 */
package com.torvezo.airport.view.wifi;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WifiFragment_ extends WifiFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> injectedBeans_ = new HashMap<>();
    /**
     * Starts true so UI calls arriving before onCreateView are skipped; set false on view creation
     * and true again in onDestroyView.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        analyticsManager = AnalyticsManager_.getInstance(getActivity());
        presenter = WiFiPresenter_.create(getActivity(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier so that the registration in init_ goes to it; the
        // previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Dependencies are set before super.onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout when the base class returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_wifi, container, false);
        }
        viewDestroyed = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references lets the destroyed view hierarchy be garbage collected
        // while the fragment instance lives on.
        contentView_ = null;
        toolbarView = null;
        settingsButton = null;
        firstInfoText = null;
        secondInfoText = null;
        thirdInfoText = null;
        fourthInfoText = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which depends on contentView_ already being set by onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so the fields filled in
        // onViewChanged may be null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbarView = ((ToolbarView) hasViews.internalFindViewById(R.id.toolbar_view));
        settingsButton = ((GATextView) hasViews.internalFindViewById(R.id.wifi_settings_button));
        firstInfoText = ((GATextView) hasViews.internalFindViewById(R.id.wifi_text_explaination));
        secondInfoText = ((GATextView) hasViews.internalFindViewById(R.id.wifi_text_explaination_2));
        thirdInfoText = ((GATextView) hasViews.internalFindViewById(R.id.wifi_friendly_text));
        fourthInfoText = ((GATextView) hasViews.internalFindViewById(R.id.wifi_explaination_dash_text));
        // The click listener is only attached when the layout has the button.
        if (settingsButton!= null) {
            settingsButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    WifiFragment_.this.settingsButton();
                }

            });
        }
        // onLoaded and attachToolbar run only after every view field has been looked up.
        onLoaded();
        attachToolbar();
    }

    // The calls below run on the UI thread and are skipped once the view is destroyed
    @Override
    public void hideProgressDialog() {
        // On the main thread the call runs at once; from any other thread it is posted with no
        // delay.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
            return;
        }
        // The flag is checked again inside the task because the view may be destroyed before it
        // runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!WifiFragment_.this.viewDestroyed) {
                    WifiFragment_.super.hideProgressDialog();
                }
            }
        }, 0L);
    }

    @Override
    public void showToast(String message) {
        // Always posted, even from the main thread, so the toast appears after the current task
        // ends, and only if the view still exists.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!WifiFragment_.this.viewDestroyed) {
                    WifiFragment_.super.showToast(message);
                }
            }
        }, 0L);
    }

    @Override
    public void showToastFromResource(int resId) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!WifiFragment_.this.viewDestroyed) {
                    WifiFragment_.super.showToastFromResource(resId);
                }
            }
        }, 0L);
    }

    @Override
    public void showAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!WifiFragment_.this.viewDestroyed) {
                    WifiFragment_.super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
                }
            }
        }, 0L);
    }

    @Override
    public void showProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                if (!WifiFragment_.this.viewDestroyed) {
                    WifiFragment_.super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
                }
            }
        }, 0L);
    }

    /**
     * build returns a WifiFragment_, so the wiring above applies to every fragment the builder
     * makes.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, WifiFragment>
    {

        @Override
        public WifiFragment build() {
            WifiFragment_ fragment_ = new WifiFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
