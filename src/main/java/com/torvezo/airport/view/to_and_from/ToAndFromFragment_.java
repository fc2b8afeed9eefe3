package com.torvezo.airport.view.to_and_from;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromPresenter_;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets up presenters, views and saved state around the lifecycle of the base fragment.
 */
public final class ToAndFromFragment_
    extends ToAndFromFragment
    implements a_2, b_2
{

    private View rootView_;

    private final c_2 viewHelper = new c_2();
    private final Map<Class<?>, Object> extensionMap = new HashMap<Class<?>, Object>();

    /**
     * Starts as true and is false only between onCreateView and onDestroyView. Posted UI work
     * checks it first.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * The presenters must exist before super.onCreate, which may use them.
     */
    private void initPresenters(Bundle savedInstanceState) {
        c_2.b(this);
        presenter = ToAndFromPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        restoreState(savedInstanceState);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // A missing bundle leaves isActivated at its default of false.
        isActivated = savedInstanceState.getBoolean("isActivated");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T T1(int id) {
        // Returns null when there is no view yet or after it has been destroyed.
        return ((rootView_  == null)?null:((T)(rootView_.findViewById(id))));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is put back after creation, so nested injection is unaffected.
        c_2 previousNotifier = c_2.c(viewHelper)
            ;
        initPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousNotifier);
    }

    /**
     * Runs once the views are found. The toolbar is set up only after both fields are assigned.
     */
    @Override
    public void Y1(a_2 viewFinder) {
        this.travelListView = viewFinder.T1(R.id.travelListView);
        this.toolbarView = viewFinder.T1(R.id.toolbarView);
        onLoaded();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating the layout when the base class gives no view.
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_  == null) {
            rootView_ = inflater.inflate(2131427436, container, false);
        }
        viewDestroyed = false;
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView_ = null;
        travelListView = null;
        toolbarView = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread it hides the dialog at once; from any other thread it posts the call
        // with no delay. Both skip a destroyed view.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            bd.b_2.e("", new Runnable() {


                @Override
                public void run() {
                    if (!ToAndFromFragment_.this.viewDestroyed) {
                        ToAndFromFragment_.super.hideProgressDialog();
                    }
                }
            }
            , 0L);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("isActivated", isActivated);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.a(this);
    }

    public static class FragmentBuilder_
        extends cd.c_2<FragmentBuilder_, ToAndFromFragment>
    {


        /**
         * The builder's arguments are copied onto a new instance of the generated subclass.
         */
        @Override
        public ToAndFromFragment d() {
            ToAndFromFragment_ fragment_ = new ToAndFromFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }

    }

}
