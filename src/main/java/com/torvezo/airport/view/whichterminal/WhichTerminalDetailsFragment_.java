package com.torvezo.airport.view.whichterminal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener_;
import com.torvezo.airport.view.component.HomeButtonsView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that injects dependencies, looks up views and guards UI calls so they do nothing once
 * the view is gone.
 */
public final class WhichTerminalDetailsFragment_
    extends WhichTerminalDetailsFragment
    implements a_2, b_2
{

    private View rootView;
    private final c_2 lifecycleHelper = new c_2();
    private final Map<Class<?> , Object> injectedComponents = new HashMap<Class<?> , Object>();
    /**
     * Starts true so UI calls made before onCreateView are dropped; cleared in onCreateView, set
     * again in d5.
     */
    volatile boolean viewDestroyed = true;

    // Let the posted runnables reach the superclass implementations.
    static void runSuperShowAlertDialog(WhichTerminalDetailsFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runSuperShowConfirmationDialog(WhichTerminalDetailsFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowConfirmationDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runSuperShowToastFromResource(WhichTerminalDetailsFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectDependencies(Bundle savedInstanceState) {
        c_2.b(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = WhichTerminalDetailsPresenter_.newInstance(getActivity(), this);
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
    }

    @Override
    public<T extends View> T T1(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // The helper is made current while injecting and during the super call, then the previous
        // one is restored.
        c_2 previousHelper = c_2.c(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousHelper);
    }

    /**
     * Views are looked up first so that listeners, setupBaseViews and initialize find them
     * assigned.
     */
    @Override
    public void Y1(a_2 viewFinder) {
        toolbarView = ((ToolbarView) viewFinder.T1(R.id.toolbarView) );
        terminal = ((TextView) viewFinder.T1(R.id.terminal) );
        terminalName = ((TextView) viewFinder.T1(R.id.terminalName) );
        terminalCode = ((TextView) viewFinder.T1(R.id.terminalCode) );
        phone = ((TextView) viewFinder.T1(R.id.phone) );
        website = ((TextView) viewFinder.T1(R.id.website) );
        homeButtons = ((HomeButtonsView) viewFinder.T1(R.id.homeButtons) );
        errorLayout = ((RelativeLayout) viewFinder.T1(R.id.errorLayout) );
        containerLayout = ((RelativeLayout) viewFinder.T1(R.id.containerLayout) );
        // progressView is bound to the view with id divider.
        progressView = (viewFinder.T1(R.id.divider) );
        {
            RelativeLayout view = ((RelativeLayout)(containerLayout));
            // Listeners are attached only when the view exists in the layout.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(
                        android.view.View view) {
                        onLayoutClick();
                    }

                }
                );
            }
        }
        {
            TextView view = ((TextView)(website));
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(
                        android.view.View view) {
                        onWebsiteClick();
                    }

                }
                );
            }
        }
        setupBaseViews();
        initialize();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating this layout when the superclass supplies no view.
        if (rootView == null) {
            rootView = inflater.inflate(2131427454, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        // View references are cleared so nothing holds the destroyed hierarchy; viewDestroyed
        // makes pending runnables skip.
        super.d5();
        rootView = null;
        toolbarView = null;
        terminal = null;
        terminalName = null;
        terminalCode = null;
        phone = null;
        website = null;
        homeButtons = null;
        errorLayout = null;
        containerLayout = null;
        progressView = null;
        viewDestroyed = true;
    }

    @Override
    public void  hideProgressDialog() {
        // On the main thread this runs at once; from other threads it is posted and checked again
        // when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WhichTerminalDetailsFragment_.super.hideProgressDialog();
                    }
                }
            }, 0);
        }
    }

    @Override
    protected void showToast(final String message) {
        // Always posted, even from the main thread, so the toast appears later and is dropped if
        // the view is destroyed by then.
        bd.b_2.e("", new Runnable() {
            @Override
            public void run() {
                if (!viewDestroyed) {
                    WhichTerminalDetailsFragment_.super.showToast(message);
                }
            }
        }, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are handed out only after the superclass has created them.
        lifecycleHelper.a(this);
    }

    public static class FragmentBuilder_
        extends cd.c_2<FragmentBuilder_, WhichTerminalDetailsFragment>
    {


        @Override
        public WhichTerminalDetailsFragment d() {
            WhichTerminalDetailsFragment_ fragment_ = new WhichTerminalDetailsFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowConfirmationDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showConfirmationDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }

}
