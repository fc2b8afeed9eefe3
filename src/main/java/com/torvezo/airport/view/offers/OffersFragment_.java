/*
 * The concrete offers fragment, which restores the terminal and area arguments, creates the
 * presenters and app opener, binds the views and keeps dialog work on the UI thread. onCreate
 * makes its own notifier current while it restores arguments, creates collaborators and calls
 * setInitialData. onCreateView inflates the layout. onViewCreated then notifies that notifier,
 * which runs onViewChanged to bind the views, wire the filter tap, call onLoaded and then
 * initViews. Forwarding helpers let the deferred Runnables in this package call the parent's toast
 * and dialog methods.
 */
package com.torvezo.airport.view.offers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.offers.presenter.OffersPresenter_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.UiThreadExecutor;

import java.util.HashMap;
import java.util.Map;

public final class OffersFragment_
        extends OffersFragment
        implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> extras = new HashMap<>();
    /**
     * The Runnables and hideProgressDialog read this flag before touching the UI. It is true
     * before onCreateView and after onDestroyView, and volatile so other threads see changes.
     */
    volatile boolean viewDestroyed = true;

    /**
     * These static bridges let package classes reach the private super-calling helpers below.
     */
    static void callSuperShowToast(OffersFragment_ fragment, String text) {
        fragment.superShowToast(text);
    }

    static void callSuperShowToastFromResource(OffersFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Order matters here: the arguments must be restored and the presenter created before
     * setInitialData hands the area and terminal types to it.
     */
    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
        presenter = OffersPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        appOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        setInitialData();
    }

    /**
     * A missing key leaves its field null, and that null is what setInitialData passes to the
     * presenter.
     */
    private void restoreArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("terminalType")) {
                terminalType = args.getString("terminalType");
            }
            if (args.containsKey("areaType")) {
                areaType = args.getString("areaType");
            }
        }
    }

    static void callSuperShowAlertDialog(OffersFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowProgressDialog(OffersFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any field bound in
        // onViewChanged can be null, which is why filterView is checked before wiring.
        return (rootView == null)? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in so that initInjection's registration lands on this fragment's notifier. It is
        // restored after super.onCreate so later registrations do not.
        OnViewChangedNotifier previousCache = OnViewChangedNotifier.replaceNotifier(injector);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousCache);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = (ToolbarView) finder.internalFindViewById(R.id.toolbar);
        filterLabel = (GATextView) finder.internalFindViewById(R.id.filter_label);
        filterView = (GATextView) finder.internalFindViewById(R.id.filter_view);
        offersList = (RecyclerView) finder.internalFindViewById(R.id.offersList);
        progressBar = (ProgressBar) finder.internalFindViewById(R.id.progressBar);
        if (filterView!= null) {
            filterView.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    OffersFragment_.this.retryLoad();
                }
            });
        }
        // The inherited onLoaded runs before initViews each time a view is created.
        onLoaded();
        initViews();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Inflated only when the parent returns no view. attachToRoot is false because the
            // fragment manager attaches the view.
            rootView = inflater.inflate(R.layout.debug_layout_offers_fragment, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view so nothing keeps the destroyed hierarchy alive. The flag is set
        // last, after the fields are null.
        super.onDestroyView();
        rootView = null;
        toolbarView = null;
        filterLabel = null;
        filterView = null;
        offersList = null;
        progressBar = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the call is
        // posted to the UI thread with no delay. Both paths skip it if the view is destroyed at
        // the moment it would run.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        }
        else {
            UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        OffersFragment_.super.hideProgressDialog();
                    }
                }
            }, 0);
        }
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewCreated's onViewChanged call with this fragment as the finder, so it must
        // come after rootView is set in onCreateView.
        injector.notifyViewChanged(this);
    }

    /**
     * Keys written here must match the ones read in restoreArguments. For example, terminalType
     * given "T1" ends up in the terminalType field during onCreate.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, OffersFragment> {

        public FragmentBuilder_ terminalType(String terminalType) {
            args.putString("terminalType", terminalType);
            return this;
        }

        public FragmentBuilder_ areaType(String areaType) {
            args.putString("areaType", areaType);
            return this;
        }

        @Override
        public OffersFragment build() {
            // The returned fragment is always the injecting subclass, so its views and presenters
            // get set up.
            OffersFragment_ fragment_ = new OffersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    /**
     * Each helper calls the parent implementation directly, so the deferred Runnables reach it
     * without re-entering any override in this class.
     */
    private void superShowToast(String text) {
        super.showToast(text);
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

}
