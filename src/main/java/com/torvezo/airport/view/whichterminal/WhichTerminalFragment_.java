/*
 * Concrete fragment that creates both presenters in onCreate and inflates fragment_which_terminal.
 * After onViewCreated it looks up the toolbar, list and progress bar and runs setupViews.
 * viewDestroyed records whether a view exists, and the Deferred* runnables and hideProgressDialog
 * check it so they skip work after onDestroyView. Instances come from builder(), which attaches
 * the arguments.
 */
package com.torvezo.airport.view.whichterminal;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvezo.airport.R;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;
import com.torvezo.airport.view.whichterminal.fastscroll.FastScrollRecyclerView;

import org.androidannotations.api.builder.FragmentBuilder;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import java.util.HashMap;
import java.util.Map;

public final class WhichTerminalFragment_
        extends WhichTerminalFragment
        implements HasViews, OnViewChangedListener {
    private View contentView_;
    private final OnViewChangedNotifier callbackHolder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> classInstances = new HashMap();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Registers this as the view-change listener on the current notifier, which onCreate has just
     * set to callbackHolder. The activity is passed as the context and this fragment as the root
     * fragment.
     */
    private void initDependencies(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        presenter = WhichTerminalPresenter_.newInstance(getActivity(), this);

        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
    }

    /**
     * Returns null when there is no content view, such as before onCreateView or after
     * onDestroyView. The cast is unchecked, so the caller's type must match the view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView_ = this.contentView_;
        return contentView_ == null ? null
                : (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in callbackHolder so the registration inside initDependencies lands there, then
        // restores the previous notifier afterwards.
        OnViewChangedNotifier previousCallbackHolder = OnViewChangedNotifier.replaceNotifier(callbackHolder);
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousCallbackHolder);
    }

    /**
     * Reached from onViewCreated through callbackHolder; onLoaded runs before setupViews.
     */
    @Override
    public void onViewChanged(HasViews holder) {
        toolbar = (ToolbarView) holder.internalFindViewById(R.id.toolbar);
        terminalList = (FastScrollRecyclerView) holder.internalFindViewById(R.id.terminalList);
        progressBar = (ProgressBar) holder.internalFindViewById(R.id.progressBar);

        onLoaded();
        setupViews();
    }

    /**
     * Starts true so deferred work is skipped before the first onCreateView. It is volatile so
     * writes made on the main thread are visible to readers on other threads.
     */
    volatile boolean viewDestroyed = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's view when it returns one; otherwise it inflates with attachToRoot
        // false, because the fragment manager adds the view to the container itself.
        View pendingView = super.onCreateView(inflater, container, savedInstanceState);
        if (pendingView == null) {
            pendingView = inflater.inflate(R.layout.fragment_which_terminal,
                    container, false);
        }
        contentView_ = pendingView;
        viewDestroyed = false;
        return this.contentView_;
    }

    /**
     * Clears the view references so destroyed views are not held, then marks viewDestroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        toolbar = null;
        terminalList = null;
        progressBar = null;
        viewDestroyed = true;
    }

    /**
     * Off the main thread, the call is posted to the UI thread through UiThreadExecutor with no
     * delay. Either way, viewDestroyed is checked at the moment the dialog would be hidden.
     */
    @Override
    public void hideProgressDialog() {
        if(Thread.currentThread() != Looper.getMainLooper().getThread()){
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed)
                        WhichTerminalFragment_.super.hideProgressDialog();
                }
            }, 0L);
        }else{
            if (!viewDestroyed)
                super.hideProgressDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callbackHolder.notifyViewChanged(this);
    }

    /**
     * build creates the concrete subclass, so the lifecycle overrides above take effect, and
     * attaches the collected arguments.
     */
    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, WhichTerminalFragment> {
        @Override
        public WhichTerminalFragment build() {
            WhichTerminalFragment_ fragment_ = new WhichTerminalFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
