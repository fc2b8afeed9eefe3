/*
 * Subclass of SplashFindFragment that wires its dependencies and views and keeps dialog work
 * within the view's lifetime. onCreate creates the settings and presenter under its own notifier.
 * onCreateView inflates fragment_splash_find when the parent returns no view. onViewCreated then
 * triggers onViewChanged, which binds the widgets and clicks, calls onLoaded and sets up the
 * Lottie fade. viewDestroyed is false only between onCreateView and onDestroyView, and every
 * UI-thread dialog or toast task checks it before running. Static access methods let the package's
 * Runnable tasks call the parent's dialog and toast methods.
 */
package com.torvezo.airport.view.splashscreen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.torvezo.airport.R;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.splashscreen.presenter.SplashFindPresenter_;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class SplashFindFragment_ extends SplashFindFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<>();
    /**
     * Volatile so that a write from a lifecycle callback is seen by a task that reads it later on
     * any thread.
     */
    volatile boolean viewDestroyed;

    public SplashFindFragment_()
    {
        // Starts true, so any dialog or toast task that runs before onCreateView is dropped.
        viewDestroyed = true;
    }

    /**
     * A package-level bridge that lets SplashFindDialogTask reach the private wrapper around
     * super.showProgressDialog.
     */
    static void accessShowProgressDialog(SplashFindFragment_ fragment, String title, String message, String allow, String cancel,
            DialogInterface.OnClickListener allowListener, DialogInterface.OnClickListener cancelListener)
    {
        fragment.superShowProgressDialog(title, message, allow, cancel, allowListener, cancelListener);
    }

    static void accessShowToast(SplashFindFragment_ fragment, String message)
    {
        fragment.superShowToast(message);
    }

    static void accessShowToastFromResource(SplashFindFragment_ fragment, int resId)
    {
        fragment.superShowToastFromResource(resId);
    }

    public static FragmentBuilder_ builder()
    {
        return new FragmentBuilder_();
    }

    private void initDependencies(Bundle bundle)
    {
        appSettings = new AppSettings_(getActivity());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter is created here, before the parent onCreate, so it exists by the time
        // onStart binds it.
        presenter = SplashFindPresenter_.newInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        View view;
        // Lookups before onCreateView or after onDestroyView return null, which the null checks on
        // the buttons in onViewChanged allow for.
        if (rootView == null)
        {
            view = null;
        } else
        {
            view = rootView.findViewById(i);
        }
        // The cast is unchecked; the caller's target type decides T.
        return (T) view;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        OnViewChangedNotifier injectionhelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initDependencies(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(injectionhelper);
    }

    @Override
    public void onViewChanged(HasViews viewfinder)
    {
        title = (GATextView)viewfinder.internalFindViewById(R.id.title);
        allowButton = (GATextView)viewfinder.internalFindViewById(R.id.allowButton);
        notNowButton = (GATextView)viewfinder.internalFindViewById(R.id.notNowButton);
        animationView = (LottieAnimationView)viewfinder.internalFindViewById(R.id.animationView);
        if (allowButton != null)
        {
            allowButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onPrimaryButtonClicked();
                }

            }
);
        }
        if (notNowButton != null)
        {
            notNowButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    onNotNowClicked();
                }

            }
);
        }
        // setupLottieAnimation comes last because it uses title, the buttons and animationView
        // without null checks.
        onLoaded();
        setupLottieAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            // attachToRoot is false because the fragment manager attaches the returned view to its
            // container.
            rootView = layoutinflater.inflate(R.layout.fragment_splash_find, viewgroup, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the view fields makes the null checks in the fade and end listeners of
        // SplashFindFragment skip work once the view is gone.
        rootView = null;
        title = null;
        allowButton = null;
        notNowButton = null;
        animationView = null;
        viewDestroyed = true;
    }

    @Override
    public void showAlertDialog(final String title, final String message, final String allow, final String cancel, final android.content.DialogInterface.OnClickListener allowListener, final android.content.DialogInterface.OnClickListener cancelListener)
    {
        // The dialog task is always posted, even when already on the main thread. viewDestroyed is
        // checked when it runs, so a dialog requested before onDestroyView but run after it is
        // skipped.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                if (!viewDestroyed)
                {
                    SplashFindFragment_.super.showAlertDialog(title, message, allow, cancel, allowListener, cancelListener);
                }
            }

        }, 0L);
    }

    @Override
    public void hideProgressDialog()
    {
        // Unlike showAlertDialog, the call runs inline on the main thread and is posted only from
        // other threads.
        if (Thread.currentThread() == Looper.getMainLooper().getThread())
        {
            if (!viewDestroyed)
            {
                super.hideProgressDialog();
            }
        } else
        {
            UiThreadExecutor.runTask("", new Runnable() {

                public void run()
                {
                    if (!viewDestroyed)
                    {
                        SplashFindFragment_.super.hideProgressDialog();
                    }
                }

            }, 0L);
            return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        viewHelper.notifyViewChanged(this);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SplashFindFragment>
    {

        @Override
        public SplashFindFragment build()
        {
            SplashFindFragment_ splashfindfragment_ = new SplashFindFragment_();
            // The builder's arguments are attached, and the subclass is returned so that its
            // injection and view wiring take place.
            splashfindfragment_.setArguments(args);
            return splashfindfragment_;
        }
    }

    /**
     * Private wrappers like this one expose the parent's methods to the static access methods
     * above.
     */
    private void superShowProgressDialog(String title, String message, String allow, String cancel,
            DialogInterface.OnClickListener allowListener, DialogInterface.OnClickListener cancelListener)
    {
        super.showProgressDialog(title, message, allow, cancel, allowListener, cancelListener);
    }

    private void superShowToast(String message)
    {
        super.showToast(message);
    }

    private void superShowToastFromResource(int resId)
    {
        super.showToastFromResource(resId);
    }

}
