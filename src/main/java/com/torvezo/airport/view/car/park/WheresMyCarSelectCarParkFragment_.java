/*
 * Subclass that wires the car park screen into its view lifecycle and dependencies. onCreate
 * creates the presenters and onCreateView supplies the root view. onViewCreated then triggers
 * lookup of the toolbar and list views, after which onLoaded and setupToolbar run. The destroyed
 * flag marks whether a view exists: dialog, toast and progress-hide work is skipped while it is
 * true, and onDestroyView clears the view references.
 */
package com.torvezo.airport.view.car.park;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WheresMyCarSelectCarParkFragment_ extends WheresMyCarSelectCarParkFragment implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is installed while init runs, so that
        // registerOnViewChangedListener attaches this fragment to viewInjector; the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousViewer = OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent class takes priority, and the layout is inflated only when
        // that is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_car_park_select, container, false);
        }
        // Marks the view as live, letting the guarded dialog and toast calls through until
        // onDestroyView.
        destroyed = false;
        return rootView;
    }

    @Override
    public void onViewChanged(HasViews finder) {
        toolbarView = finder.internalFindViewById(R.id.toolbar_view);
        recyclerView = finder.internalFindViewById(R.id.recycler_view_car_parks);
        // Both views must be assigned before onLoaded sets the layout manager and setupToolbar
        // hands the toolbar its presenter.
        onLoaded();
        setupToolbar();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts view binding, which calls onViewChanged with this fragment as the finder.
        this.viewInjector.notifyViewChanged(this);
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // The presenters exist from onCreate onward, before onStart binds them.
        presenter = WheresMyCarSelectCarParkPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    /**
     * These static bridges let the runnable classes reach the private super calls below.
     */
    static void callSuperShowAlertDialog(WheresMyCarSelectCarParkFragment_ fragment_, String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        fragment_.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowProgressDialog(WheresMyCarSelectCarParkFragment_ fragment_, String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        fragment_.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowToast(WheresMyCarSelectCarParkFragment_ fragment_, String text) {
        fragment_.superShowToast(text);
    }

    static void callSuperShowToastFromResource(WheresMyCarSelectCarParkFragment_ fragment_, int resId) {
        fragment_.superShowToastFromResource(resId);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Starts true, so guarded calls do nothing before the first onCreateView; volatile makes a
     * value written on one thread visible to code running on another.
     */
    volatile boolean destroyed = true;

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when there is no root view, before onCreateView or after onDestroyView.
        return (rootView == null) ? null : ((T) rootView.findViewById(id));
    }

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, WheresMyCarSelectCarParkFragment> {
        @Override
        public WheresMyCarSelectCarParkFragment build() {
            // Creates this subclass rather than the base fragment, so the lifecycle wiring above
            // is in place, and attaches the builder's arguments.
            WheresMyCarSelectCarParkFragment_ fragment_ = new WheresMyCarSelectCarParkFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Setting destroyed makes any runnable that runs later skip its dialog or toast.
        this.destroyed = true;
        rootView = null;
        toolbarView = null;
        recyclerView = null;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the call happens at once. From any other thread it is posted to the
        // UI thread with no delay, and destroyed is checked again when it runs, since the view may
        // be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (! (destroyed)) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!(destroyed)) {
                        WheresMyCarSelectCarParkFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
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

    private void superShowToast(String text) {
        super.showToast(text);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }
}
