package com.torvezo.airport.view.menu.baggage;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.InfoPageViewBuilder_;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that injects dependencies, inflates the layout, binds views and guards UI calls made
 * after the view is gone.
 */
public final class MenuBaggageFragment_
        extends MenuBaggageFragment
        implements HasViews, OnViewChangedListener {

    private View rootView;

    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * Starts as true, so UI calls made before onCreateView has created the view are dropped.
     */
    volatile boolean viewDestroyed = true;

    @Override
    public void onCreate(Bundle b) {
        // The binder is swapped in while dependencies are injected, and the previous one is put
        // back afterwards, even when creations are nested.
        OnViewChangedNotifier previousViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
        injectDependencies(b);
        super.onCreate(b);
        OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflator, container, savedInstanceState);
        // A view from the superclass wins; the baggage layout is inflated only when none is given.
        if (rootView == null) {
            rootView = inflator.inflate(R.layout.fragment_menu_baggage, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are cleared so the destroyed view hierarchy is not held after onDestroyView.
        rootView = null;
        contentLayout = null;
        toolbarView = null;
        viewDestroyed = true;
    }

    @Override
    public void onViewCreated(View view, Bundle b) {
        super.onViewCreated(view, b);
        // View lookups go through internalFindViewById, which needs rootView, so binding happens only once the view
        // exists.
        viewBinder.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null after onDestroyView or before onCreateView rather than searching a view that is gone.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    public static MenuBaggageFragment_.FragmentBuilder_ builder() {
        return new MenuBaggageFragment_.FragmentBuilder_();
    }

    private void injectDependencies(Bundle b) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenters are created before super.onCreate runs, so they exist for the rest of the
        // lifecycle.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuBaggagePresenter_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public void onViewChanged(HasViews sourceView) {
        contentLayout = (LinearLayout) sourceView.internalFindViewById(R.id.layout_content);
        toolbarView = (ToolbarView) sourceView.internalFindViewById(R.id.toolbar_view);
        // onLoaded and setupToolbar run after the fields are assigned, because both may use them.
        onLoaded();
        setupToolbar();
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread the call is posted to it
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
                @Override
                public void run() {
                    // The view may have been destroyed before the posted call runs, so the check
                    // is repeated on the main thread.
                    if (!viewDestroyed) {
                        MenuBaggageFragment_.super.hideProgressDialog();
                    }
                }
            }, 0L);
            return;
        }
        if (!viewDestroyed) {
            super.hideProgressDialog();
        }
    }

    /**
     * Builder whose d() makes the subclass and passes on the arguments it has gathered.
     */
    public static class FragmentBuilder_
            extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, MenuBaggageFragment> {
        @Override
        public MenuBaggageFragment build() {
            MenuBaggageFragment_ fragment_ = new MenuBaggageFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
