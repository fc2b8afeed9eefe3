/*
 * Wires MenuTermsFragment at run time through the AndroidAnnotations API. onCreate injects the
 * presenters, the opener and the view builder, and onCreateView inflates the layout. onViewCreated
 * then notifies this fragment, so onViewChanged can find the toolbar and content views and set up
 * the toolbar. viewDestroyed is false only from onCreateView until onDestroyView, and the deferred
 * dialog, toast and hide-progress tasks check it so they do nothing once the view is gone. The
 * static callSuper helpers and the private super methods let the separate Runnable classes reach
 * the base class implementations. Instances come from builder(), which attaches the argument
 * bundle.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.UiThreadExecutor;

import org.androidannotations.api.builder.FragmentBuilder;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class MenuTermsFragment_
    extends MenuTermsFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewEvents = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<Class<?> , Object>();
    /**
     * Starts true, so tasks that run before the first onCreateView do nothing. It is volatile so a
     * write on one thread is seen by readers on other threads.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs before super.onCreate, so the fields are already set when the base onCreate runs.
     */
    private void inject(Bundle savedInstanceState) {
        // Adds this fragment to the notifier that is installed at this moment, which onCreate has
        // just swapped to viewEvents.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuTermsPresenter_.create(getActivity(), this);
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    static void callSuperShowProgressDialog(MenuTermsFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowAlertDialog(MenuTermsFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowToast(MenuTermsFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callSuperShowMessageRes(MenuTermsFragment_ fragment, int messageRes) {
        fragment.superShowMessageRes(messageRes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Returns null instead of throwing when no view is inflated, for example after
        // onDestroyView.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced by this fragment's own while inject runs and restored
        // afterwards. This way the registration in inject lands on viewEvents, and whoever
        // installed the previous notifier keeps it.
        OnViewChangedNotifier previousViewEvents = OnViewChangedNotifier.replaceNotifier(viewEvents);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewEvents);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Both views come from the layout inflated in onCreateView. setupToolbar uses toolbarView,
        // so these lookups must come first.
        toolbarView = finder.internalFindViewById(R.id.toolbar_view);
        contentLayout = finder.internalFindViewById(R.id.contentLayout);
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class takes precedence. The terms layout is inflated only
        // when the base returns null, with attachToRoot false so the fragment system can add the
        // view to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_menu_terms, container, false);
        }
        // From here until onDestroyView, the deferred UI tasks are allowed to act.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these references drops the destroyed view hierarchy while the fragment object
        // lives on. The presenter and the toolbar presenter are kept.
        rootView = null;
        toolbarView = null;
        contentLayout = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once. From any other thread the same work is
        // posted to the UI thread with zero delay. The viewDestroyed check is repeated when the
        // posted task runs, because the view may be gone by then.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            UiThreadExecutor.runTask("" +
                "", new Runnable() {


                @Override
                public void run() {
                    if (!viewDestroyed) {
                        MenuTermsFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment after the base class has handled the new view.
        viewEvents.notifyViewChanged(this);
    }

    /**
     * Builds this subclass rather than the plain fragment, so the wiring above takes effect. args
     * is the bundle collected by the FragmentBuilder base.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<MenuTermsFragment_.FragmentBuilder_, MenuTermsFragment>
    {


        @Override
        public MenuTermsFragment build() {
            MenuTermsFragment_ fragment_ = new MenuTermsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Private bridge to the base implementation, reached from the Runnable classes through the
     * static callSuper helpers.
     */
    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowToast(String message) {
        super.showToast(message);
    }

    private void superShowMessageRes(int messageRes) {
        super.showToastFromResource(messageRes);
    }

}
