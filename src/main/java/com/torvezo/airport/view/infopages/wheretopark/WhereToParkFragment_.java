package com.torvezo.airport.view.infopages.wheretopark;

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
 * Subclass that injects the presenters, looks up views and guards UI calls against a destroyed
 * view.
 */
public final class WhereToParkFragment_
    extends WhereToParkFragment
    implements a_2, b_2
{


    private View rootView;

    private final c_2 injector = new c_2();

    private final Map<Class<?>, Object> componentMap = new HashMap<Class<?>, Object>();

    /**
     * Starts true and is true again after onDestroyView; volatile because it is read from the
     * posted runnables as well as the main thread.
     */
    volatile boolean viewDestroyed = true;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Presenters receive the activity as context and this fragment as root.
     */
    private void injectPresenters(Bundle savedInstanceState) {
        c_2.b(this);
        presenter = WhereToParkPresenter_.create(getActivity(), this);
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        viewBuilder = InfoPageViewBuilder_.create(getActivity(), this);
    }

    @Override
    public<T extends View> T T1(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups in that window give
        // null views.
        if (rootView == null) {
            return null;
        }
        return ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is made current for the duration of injection and the previous one restored
        // afterwards, so nested creation uses this fragment's injector.
        c_2 previousContext = c_2.c(injector);
        injectPresenters(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.c(previousContext);
    }

    @Override
    public void Y1(a_2 viewFinder1) {
        // Views are assigned before setupTexts and setupToolbar, which read them.
        toolbarView = ((ToolbarView) viewFinder1 .T1(R.id.toolbar_view));
        infoContainer = ((LinearLayout) viewFinder1 .T1(R.id.info_container));
        setupTexts();
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to inflating fragment_where_to_park only if the base class supplied no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_where_to_park, container, false);
        }
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are cleared so the fragment holds no references to a destroyed hierarchy;
        // viewDestroyed then blocks pending UI tasks.
        rootView = null;
        toolbarView = null;
        infoContainer = null;
        viewDestroyed = true;
    }

    @Override
    public void hideProgressDialog() {
        // On the main thread the dialog is hidden at once; otherwise the work is posted with zero
        // delay, and the view check runs again when it executes.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            if (!viewDestroyed) {
                super.hideProgressDialog();
            }
        } else {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    if (!viewDestroyed) {
                        WhereToParkFragment_.super.hideProgressDialog();
                    }
                }
            };
            bd.b_2.e("", r, 0L);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injector.a(this);
    }

    public static class FragmentBuilder_
        extends cd.c_2<FragmentBuilder_, WhereToParkFragment>
    {


        @Override
        public WhereToParkFragment d() {
            WhereToParkFragment_ fragment_ = new WhereToParkFragment_();
            fragment_.setArguments(a);
            return fragment_;
        }
    }

}
