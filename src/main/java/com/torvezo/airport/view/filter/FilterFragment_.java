/*
 * A concrete FilterFragment that fills the fields its parent leaves unset and drives view binding
 * through an androidannotations OnViewChangedNotifier. Before super.onCreate runs, onCreate makes
 * this fragment's notifier current. initFields then registers the fragment, reads the arguments,
 * creates both presenters and passes on the initial choices. After onCreateView inflates the
 * layout, onViewCreated fires onViewChanged, which finds each view, wires the click listeners and
 * sets up the toolbar. onDestroyView drops those references again. FragmentBuilder_ packs the
 * initial choices into the argument bundle that readArguments reads back.
 */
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

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FilterFragment_
    extends FilterFragment
    implements HasViews, OnViewChangedListener   {


    /**
     * Root of the inflated layout. It is null outside the span from onCreateView to onDestroyView,
     * and internalFindViewById depends on it.
     */
    private View rootView;
    /**
     * Per-instance notifier; listeners registered while it is current are called by
     * notifyViewChanged in onViewCreated.
     */
    private final OnViewChangedNotifier componentHelper = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> extras = new HashMap<Class<?>, Object>();
    /**
     * True until onCreateView and again after onDestroyView; volatile, so a read from another
     * thread sees the latest write.
     */
    volatile boolean viewDestroyed = true ;

    // Lets FilterFragment_$8 reach the superclass implementation of showToast
    static void superShowToast(FilterFragment_ fragment, String message) {
        fragment.superShowToast(message);
    }

    /**
     * Entry point for creating the fragment with arguments, e.g.
     * builder().setTerminalType(t).setAreaType(a).build().
     */
    public static FilterFragment_.FragmentBuilder_ builder() {
        return new FilterFragment_.FragmentBuilder_();
    }

    private void initFields(Bundle savedInstanceState) {
        // Runs while componentHelper is current, restored in onCreate, so views are later bound through
        // onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first, so that restorePreviousData below sees the initial choices.
        readArguments();
        toolbarPresenter = ToolbarPresenter_.getInstance(getActivity(), this);
        // Both presenters get this fragment and must exist before restorePreviousData calls into
        // presenter.
        presenter = FilterPresenter_.newInstance(getActivity(), this);
        restorePreviousData();
    }

    private void readArguments() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // Each key is read only if present, so a missing key keeps the field's current value;
            // for example, filterType stays 1.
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
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView clears rootView.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps this fragment's notifier in only around initFields, so the registration lands on
        // it, then puts the previous notifier back.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(this.componentHelper);
        initFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once per view creation; any id absent from the layout leaves its field null, and
        // its listener is skipped below.
        toolbar = ((ToolbarView) hasViews.internalFindViewById(R.id.toolbar));
        terminalLabel = ((GATextView) hasViews.internalFindViewById(R.id.filter_terminal_label));
        areaLabel = ((GATextView) hasViews.internalFindViewById(R.id.filter_area_label));
        categoryLabel = ((GATextView) hasViews.internalFindViewById(R.id.filter_category_label));
        terminalAllView = ((GATextView) hasViews.internalFindViewById(R.id.filter_terminal_choice_all));
        terminalNorthView = ((GATextView) hasViews.internalFindViewById(R.id.filter_terminal_choice_north));
        terminalSouthView = ((GATextView) hasViews.internalFindViewById(R.id.filter_terminal_choice_south));
        areaAllView = ((GATextView) hasViews.internalFindViewById(R.id.filter_area_choice_all));
        areaBeforeView = ((GATextView) hasViews.internalFindViewById(R.id.filter_area_choice_before));
        areaAfterView = ((GATextView) hasViews.internalFindViewById(R.id.filter_area_choice_after));
        filterLayout = ((FlexboxLayout) hasViews.internalFindViewById(R.id.filter_cat_layout));
        doneButton = ((GATextView) hasViews.internalFindViewById(R.id.offers_filter_done_button));
        {
            // Listeners go only on views that were found. The three terminal views share
            // onTerminalItemClick, which switches on the clicked view's id.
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
            // The area views likewise share onAreaItemClick.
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
            // The done button closes the overlay and applies the filter.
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
        // Called last because setupToolbar needs the toolbar field assigned above.
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view if it returns one; otherwise it inflates the filter layout
        // without attaching it, and the fragment machinery attaches it later.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        } 
        // Marks the view as live, so FilterFragment_$8 may show toasts.
        viewDestroyed = false ;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every view field lets the destroyed hierarchy be collected while the fragment
        // instance lives on.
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
        // Triggers onViewChanged binding once the view hierarchy exists.
        componentHelper.notifyViewChanged(this);
    }

    /**
     * A builder class for creating fragments with arguments.
     */
    public static class FragmentBuilder_
        extends org.androidannotations.api.builder.FragmentBuilder<FragmentBuilder_, FilterFragment>
    {


        public FragmentBuilder_ setCategories(ArrayList<String> categories) {
            // Each setter stores its value under the key that readArguments looks for.
            args.putStringArrayList("categories", categories);
            return this;
        }

        public FragmentBuilder_ setTerminalType(String terminalType) {
            args.putString("terminalType", terminalType);
            return this;
        }

        public FragmentBuilder_ setAreaType(String areaType) {
            args.putString("areaType", areaType);
            return this;
        }

        @Override
        public FilterFragment build() {
            // Always builds the concrete FilterFragment_, so the fields set in initFields get
            // filled.
            FilterFragment_ filterFragment_ = new FilterFragment_();
            filterFragment_.setArguments(args);
            return filterFragment_;
        }

    }

    /**
     * Gives the static helper, and through it FilterFragment_$8, a way to reach the inherited
     * showToast.
     */
    private void superShowToast(String message) {
        super.showToast(message);
    }

}
