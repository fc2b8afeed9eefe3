/*
 * Injects dependencies and views into WhichTerminalDetailsFragment. onCreate builds the presenters
 * and the opener while its own OnViewChangedNotifier is installed, so this fragment registers with
 * it. onCreateView inflates the layout, and onViewCreated fires the notifier, which runs
 * onViewChanged to find views, attach click listeners and call initialize. onDestroyView nulls
 * every view reference and sets viewDestroyed. The UI-thread wrappers and the posted runnables
 * check that flag, so they do nothing once the view is gone.
 */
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class WhichTerminalDetailsFragment_
    extends WhichTerminalDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Collects the listeners registered during onCreate, and is notified in onViewCreated.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> injectedComponents = new HashMap<Class<?> , Object>();
    /**
     * Starts true so UI calls made before onCreateView are dropped; cleared in onCreateView, set
     * again in onDestroyView.
     */
    volatile boolean viewDestroyed = true;

    // Let the posted runnables reach the superclass implementations.
    static void runSuperShowAlertDialog(WhichTerminalDetailsFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runSuperShowProgressDialog(WhichTerminalDetailsFragment_ fragment, String title, String message,
            String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        fragment.superShowProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    static void runSuperShowToastFromResource(WhichTerminalDetailsFragment_ fragment, int resId) {
        fragment.superShowToastFromResource(resId);
    }

    /**
     * Callers create the fragment through this builder so its arguments are set before it is
     * attached.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void injectDependencies(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which is lifecycleHelper because onCreate
        // installs it first.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = WhichTerminalDetailsPresenter_.newInstance(getActivity(), this);
        thirdPartAppOpener = ThirdPartApplicationOpener_.create(getActivity(), this);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Lookups return null before onCreateView and after onDestroyView, and onViewChanged
        // stores those nulls as they are.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields already exist during it. The previous
        // notifier is then restored so that later registrations do not land in this fragment's
        // helper.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        toolbarView = ((ToolbarView) viewFinder.internalFindViewById(R.id.toolbarView) );
        terminal = ((TextView) viewFinder.internalFindViewById(R.id.terminal) );
        terminalName = ((TextView) viewFinder.internalFindViewById(R.id.terminalName) );
        terminalCode = ((TextView) viewFinder.internalFindViewById(R.id.terminalCode) );
        phone = ((TextView) viewFinder.internalFindViewById(R.id.phone) );
        website = ((TextView) viewFinder.internalFindViewById(R.id.website) );
        homeButtons = ((HomeButtonsView) viewFinder.internalFindViewById(R.id.homeButtons) );
        errorLayout = ((RelativeLayout) viewFinder.internalFindViewById(R.id.errorLayout) );
        containerLayout = ((RelativeLayout) viewFinder.internalFindViewById(R.id.containerLayout) );
        progressView = (viewFinder.internalFindViewById(R.id.divider) );
        {
            RelativeLayout view = ((RelativeLayout)(containerLayout));
            // If the layout lacks the view, no listener is attached and the click is simply
            // unavailable.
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
        // Runs last, because initialize uses toolbarView, homeButtons and the presenter assigned
        // above.
        initialize();
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // The superclass may supply its own root. Otherwise this layout is inflated with
        // attachToRoot false, because the fragment manager attaches the returned view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_which_terminal_details, container, false);
        }
        // From here on, posted UI work is allowed to run.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
        // The flag is set after every reference is cleared, so checks that see false still have
        // the views.
        viewDestroyed = true;
    }

    @Override
    public void  hideProgressDialog() {
        // On the main thread the call runs at once. From any other thread it is posted with no
        // delay, and viewDestroyed is checked again when it runs, since the view may be destroyed
        // in between.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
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
    public void showToast(final String message) {
        // The toast is posted even on the main thread, so it always appears after the current call
        // returns.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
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
        // rootView is set by now, so onViewChanged finds the views through internalFindViewById.
        lifecycleHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, WhichTerminalDetailsFragment>
    {


        @Override
        public WhichTerminalDetailsFragment build() {
            // The arguments set here are what getTerminalFromExtras reads later.
            WhichTerminalDetailsFragment_ fragment_ = new WhichTerminalDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

    /**
     * These private bridges let the posted runnables call the superclass versions directly,
     * without going back through any overrides in this class.
     */
    private void superShowAlertDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowProgressDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        super.showProgressDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    private void superShowToastFromResource(int resId) {
        super.showToastFromResource(resId);
    }

}
