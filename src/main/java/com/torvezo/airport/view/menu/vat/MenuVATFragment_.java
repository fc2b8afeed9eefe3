/*
 * Wires MenuVATFragment at run time through the AndroidAnnotations API. onCreate injects the
 * presenters, the opener, the view builder and the content padding. onCreateView inflates the VAT
 * layout, and onViewCreated triggers onViewChanged, which finds the toolbar and content views and
 * sets up the toolbar. viewDestroyed is false only between onCreateView and onDestroyView, and
 * every deferred dialog, toast and hide-progress task checks it before touching the UI. The static
 * callSuper helpers with the private super methods give the separate Runnable classes access to
 * the base class behaviour. builder() creates this subclass with the argument bundle attached.
 */
package com.torvezo.airport.view.menu.vat;

import android.content.DialogInterface;
import android.content.res.Resources;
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

public final class MenuVATFragment_
    extends MenuVATFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewEvents = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentMap = new HashMap<Class<?> , Object>();
    /**
     * True until the first onCreateView, so early deferred tasks do nothing. It is volatile so
     * that changes are visible across threads.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Runs before super.onCreate, so the dependencies are in place when the base onCreate runs.
     */
    private void inject(Bundle savedInstanceState) {
        // Needs the fragment to be attached, since getActivity supplies the resources.
        Resources resources = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize converts the dimension into whole pixels.
        contentPadding = resources.getDimensionPixelSize(2131099895);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuVATPresenter_.create(getActivity(), this);
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    static void callSuperShowProgressDialog(MenuVATFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowAlertDialog(MenuVATFragment_ fragment, String title, String message, String positiveText,
            String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void callSuperShowToast(MenuVATFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    static void callSuperShowMessageRes(MenuVATFragment_ fragment, int messageRes) {
        fragment.superShowMessageRes(messageRes);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Gives null rather than an exception when there is no inflated view.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier around inject, so the registration there attaches to
        // viewEvents, then puts the previous notifier back.
        OnViewChangedNotifier previousViewEvents = OnViewChangedNotifier.replaceNotifier(viewEvents);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewEvents);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // setupToolbar depends on toolbarView, so both lookups run before it.
        toolbarView = finder.internalFindViewById(R.id.toolbar_view);
        contentLayout = finder.internalFindViewById(R.id.contentLayout);
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's view wins when it returns one. Otherwise the VAT layout is inflated,
        // with attachToRoot false so the fragment system attaches it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_menu_v_a_t, container, false);
        }
        // Deferred UI tasks may act from now until onDestroyView.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view hierarchy while the fragment and its presenters remain.
        rootView = null;
        toolbarView = null;
        contentLayout = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // Hides at once on the main thread. Otherwise the work is posted to the UI thread with
        // zero delay, and viewDestroyed is checked again when it runs.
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
                        MenuVATFragment_.super.hideProgressDialog();
                    }
                }

            }
            , 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged on this fragment once the base class has processed the view.
        viewEvents.notifyViewChanged(this);
    }

    /**
     * Returns this subclass so the injection and view wiring apply. args holds the bundle gathered
     * by the builder base.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MenuVATFragment>
    {


        @Override
        public MenuVATFragment build() {
            MenuVATFragment_ fragment_ = new MenuVATFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * Private route to the base implementation, used by the Runnable classes through the static
     * callSuper helpers.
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
