package com.torvezo.airport.newimpl.app.user;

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

/**
 * Subclass that binds views by id, wires the submit button and runs posted UI work only while a
 * view is attached.
 */
public final class ChangeEmailFragment_
        extends ChangeEmailFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedComponents = new HashMap<>();

    private View rootView;
    /**
     * Starts true so posted dialog or toast work is skipped until a view exists; set false in onCreateView
     * and true again in onDestroyView.
     */
    volatile boolean viewDetached = true;

    public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<ChangeEmailFragment_.FragmentBuilder_, ChangeEmailFragment>
    {

        @Override
        public ChangeEmailFragment build() {
            // Always builds the subclass, so the view binding and attach tracking below apply.
            ChangeEmailFragment_ fragment_ = new ChangeEmailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    private void initToolbarPresenter(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Returns null once onDestroyView has cleared rootView, so lookups after the view is gone give null
        // rather than stale views.
        return(rootView == null)? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous helper is kept and restored after super.onCreate, so this fragment's helper is
        // current only during creation.
        OnViewChangedNotifier requestHelper = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        // Runs before super.onCreate so toolbarPresenter is set when the parent's creation code runs.
        initToolbarPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(requestHelper);
    }

    @Override
    public void onViewChanged(HasViews finder)
    {
        toolbar = finder.internalFindViewById(R.id.toolbar);
        emailInput = finder.internalFindViewById(R.id.change_email);
        passwordInput = finder.internalFindViewById(R.id.change_password);
        submitButton = finder.internalFindViewById(R.id.change_email_action);
        // The button may be absent from the layout, so the listener is attached only when it was
        // found.
        if(submitButton!= null)
        {
            submitButton.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    submitButton();
                }

            });
        }
        // Runs only after every field above is assigned, so onLoaded and setupToolbar can use
        // them.
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates this layout only when the parent supplied no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_change_email, container, false);
        }
        viewDetached = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears view references so the detached views are not held and later lookups give null.
        rootView = null;
        toolbar = null;
        emailInput = null;
        passwordInput = null;
        submitButton = null;
        viewDetached = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; elsewhere the work is posted with zero
        // delay and rechecks viewDetached when it runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDetached) {
                super.hideProgressDialog();
            }
        } else {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {

                @Override
                public void run() {
                    if (!viewDetached) {
                        ChangeEmailFragment_.super.hideProgressDialog();
                    }
                }

            }, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the parent has finished with the view first.
        lifecycleHelper.notifyViewChanged(this);
    }

}
