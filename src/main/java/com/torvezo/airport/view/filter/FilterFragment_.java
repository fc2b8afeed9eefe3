package com.torvezo.airport.view.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter_;
import com.google.android.flexbox.FlexboxLayout;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Subclass that binds views, reads arguments and creates the presenters for FilterFragment.
 */
public final class FilterFragment_
    extends FilterFragment
    implements a_2, b_2   {


    private View rootView;
    private final c_2 componentHelper = new c_2();
    private final Map<Class<?>, Object> extras = new HashMap<Class<?>, Object>();
    /**
     * Starts true and stays true until a view exists, so delayed toasts are dropped before
     * creation and after destruction.
     */
    volatile boolean viewDestroyed = true ;

    // Lets FilterFragment_$8 reach the superclass implementation of showToast
    static void superShowToast(FilterFragment_ fragment, String message) {
        fragment.super$showToast(message);
    }

    public static FilterFragment_.FragmentBuilder_ builder() {
        return new FilterFragment_.FragmentBuilder_();
    }

    private void initFields(Bundle savedInstanceState) {
        // Runs while componentHelper is current, restored in W4, so views are later bound through
        // Y1.
        c_2.b(this);
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        presenter = FilterPresenter_.newInstance(getActivity(), this);
        // Needs the arguments and the presenter, so it must run after both are set up.
        restorePreviousData();
    }

    /**
     * Only keys that are present overwrite the field defaults, so filterType stays 1 when
     * filterViewType is absent.
     */
    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_ .containsKey("terminalType")) {
                terminalType = args_.getString("terminalType");
            }
            if (args_ .containsKey("areaType")) {
                areaType = args_.getString("areaType");
            }
            if (args_ .containsKey("categories")) {
                categories = args_.getStringArrayList("categories");
            }
            if (args_ .containsKey("filterViewType")) {
                filterType = args_.getInt("filterViewType");
            }
        }
    }

    @Override
    public <T extends View> T T1(int id) {
        // Returns null before onCreateView or after d5 clears rootView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void W4(Bundle savedInstanceState) {
        // Swaps in this fragment's helper for the setup and then puts the previous one back.
        c_2 previousHelper = c_2.c(this.componentHelper);
        initFields(savedInstanceState);
        super.W4(savedInstanceState);
        c_2.c(previousHelper);
    }

    @Override
    public void Y1(a_2 hasViews) {
        // Views missing from the layout come back null, and each listener below is attached only
        // when its view exists.
        toolbar = ((ToolbarView) hasViews.T1(R.id.toolbar));
        terminalLabel = ((GATextView) hasViews.T1(R.id.filter_terminal_label));
        areaLabel = ((GATextView) hasViews.T1(R.id.filter_area_label));
        categoryLabel = ((GATextView) hasViews.T1(R.id.filter_category_label));
        terminalAllView = ((GATextView) hasViews.T1(R.id.filter_terminal_choice_all));
        terminalNorthView = ((GATextView) hasViews.T1(R.id.filter_terminal_choice_north));
        terminalSouthView = ((GATextView) hasViews.T1(R.id.filter_terminal_choice_south));
        areaAllView = ((GATextView) hasViews.T1(R.id.filter_area_choice_all));
        areaBeforeView = ((GATextView) hasViews.T1(R.id.filter_area_choice_before));
        areaAfterView = ((GATextView) hasViews.T1(R.id.filter_area_choice_after));
        filterLayout = ((FlexboxLayout) hasViews.T1(R.id.filter_cat_layout));
        doneButton = ((GATextView) hasViews.T1(R.id.offers_filter_done_button));
        {
            TextView view = terminalAllView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onTerminalItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = terminalNorthView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onTerminalItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = terminalSouthView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onTerminalItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = areaAllView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onAreaItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = areaBeforeView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onAreaItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = areaAfterView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onAreaItemClick(view);
                    }

                }
                );
            }
        }
        {
            TextView view = doneButton;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FilterFragment_.this.onDoneClicked();
                    }

                }
                );
            }
        }
        // The toolbar is set up only after it has been looked up above.
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated only when the superclass supplies no view.
            rootView = inflater.inflate(2131427428, container, false);
        } 
        viewDestroyed = false ;
        return rootView;
    }

    @Override
    public void d5() {
        super.d5();
        // View references are dropped so they are not kept after the view is gone, and delayed
        // toasts then stop.
        rootView = null;
        toolbar = null;
        terminalLabel = null;
        areaLabel = null;
        categoryLabel = null;
        terminalAllView = null;
        terminalNorthView = null;
        terminalSouthView = null;
        areaAllView = null;
        areaBeforeView = null;
        areaAfterView = null;
        filterLayout = null;
        doneButton = null;
        viewDestroyed = true ;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers Y1 binding once the view hierarchy exists.
        componentHelper.a(this);
    }

    /**
     * A builder class for creating fragments with arguments.
     */
    public static class FragmentBuilder_
        extends cd.c_2<FragmentBuilder_, FilterFragment>
    {


        public FragmentBuilder_ setCategories(ArrayList<String> categories) {
            a.putStringArrayList("categories", categories);
            return this;
        }

        public FragmentBuilder_ setTerminalType(String terminalType) {
            a.putString("terminalType", terminalType);
            return this;
        }

        public FragmentBuilder_ setAreaType(String areaType) {
            a.putString("areaType", areaType);
            return this;
        }

        /**
         * The builder has no setter for filterViewType, so fragments built here use filterType 1.
         */
        @Override
        public FilterFragment d() {
            FilterFragment_ filterFragment_ = new FilterFragment_();
            filterFragment_.setArguments(a);
            return filterFragment_;
        }

    }

    private void super$showToast(String message) {
        super.showToast(message);
    }

}
