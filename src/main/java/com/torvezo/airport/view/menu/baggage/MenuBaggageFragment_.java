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

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that injects dependencies, inflates the layout, binds views and guards UI calls made
 * after the view is gone.
 */
public final class MenuBaggageFragment_
        extends MenuBaggageFragment
        implements a_2, b_2 {

    private View rootView;

    private final c_2 viewBinder = new c_2();
    private final Map<Class<?>, Object> components = new HashMap<Class<?>, Object>();
    /**
     * Starts as true, so UI calls made before a5 has created the view are dropped.
     */
    volatile boolean viewDestroyed = true;

    @Override
    public void W4(Bundle b) {
        // The binder is swapped in while dependencies are injected, and the previous one is put
        // back afterwards, even when creations are nested.
        c_2 previousViewBinder = c_2.c(viewBinder);
        injectDependencies(b);
        super.W4(b);
        c_2.c(previousViewBinder);
    }

    @Override
    public View a5(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a5(inflator, container, savedInstanceState);
        // A view from the superclass wins; the baggage layout is inflated only when none is given.
        if (rootView == null) {
            rootView = inflator.inflate(R.layout.fragment_menu_baggage, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
        // View references are cleared so the destroyed view hierarchy is not held after d5.
        rootView = null;
        contentLayout = null;
        toolbarView = null;
        viewDestroyed = true;
    }

    @Override
    public void v5(View view, Bundle b) {
        super.v5(view, b);
        // View lookups go through T1, which needs rootView, so binding happens only once the view
        // exists.
        viewBinder.a(this);
    }

    @Override
    public <T extends View> T T1(int id) {
        // Returns null after d5 or before a5 rather than searching a view that is gone.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    public static MenuBaggageFragment_.FragmentBuilder_ builder() {
        return new MenuBaggageFragment_.FragmentBuilder_();
    }

    private void injectDependencies(Bundle b) {
        c_2.b(this);
        // The presenters are created before super.W4 runs, so they exist for the rest of the
        // lifecycle.
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = MenuBaggagePresenter_.create(getActivity(), this);
        infoPageViewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public void Y1(a_2 sourceView) {
        contentLayout = (LinearLayout) sourceView.T1(R.id.layout_content);
        toolbarView = (ToolbarView) sourceView.T1(R.id.toolbar_view);
        // onLoaded and setupToolbar run after the fields are assigned, because both may use them.
        onLoaded();
        setupToolbar();
    }

    @Override
    public void hideProgressDialog() {
        // Off the main thread the call is posted to it
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            bd.b_2.e("", new Runnable() {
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
            extends cd.c_2<FragmentBuilder_, MenuBaggageFragment> {
        @Override
        public MenuBaggageFragment d() {
            MenuBaggageFragment_ fragment_ = new MenuBaggageFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }
    }
}
