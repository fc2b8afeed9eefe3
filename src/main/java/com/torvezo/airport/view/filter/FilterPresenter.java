/*
 * Holds the offers filter screen's choices, a terminal tag, an area tag and a list of category
 * tags, and posts them as a FiltersEvent on the default EventBus when setOffersFilter is called.
 * The view model of labels and category options is built on the first bind, and onFirstBind and
 * onBind each send a screen-view analytics event. setTerminal, setArea and selectCategory only
 * change presenter state. Only setPreviousData pushes state to the view, through runWhenBound. The
 * string "default" means no choice for the terminal, the area and the categories alike.
 */
package com.torvezo.airport.view.filter;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.FilterCategory;
import com.torvezo.airport.model.events.FiltersEvent;
import com.torvezo.airport.utils.Utils;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.ListIterator;

import timber.log.Timber;

public class FilterPresenter extends BasePresenter<FilterModelInterface> {

    /**
     * "default" marks no terminal chosen; setOffersFilter turns it into null before posting and
     * logging.
     */
    private String terminal = "default";
    private String area = "default";
    /**
     * Selected category tags in selection order, where an empty list means no category filter.
     * setPreviousData can replace this with the caller's list object, and later toggles then
     * change that same object.
     */
    private ArrayList<String> categoryFilters = new ArrayList<>();

    private FilterViewModel viewModel;

    /**
     * Not set here: the generated subclass assigns it at construction, and both bind methods and
     * setOffersFilter dereference it.
     */
    AnalyticsManager analyticsManager;

    /**
     * Null and "default" both count as no filter, so selectCategory("default") empties the
     * selection and a lone "default" entry is dropped before posting.
     */
    private boolean isDefaultValue(String value) {
        return value == null || value.equals("default");
    }

    /**
     * Binds the model before applying the area, terminal and category selections, pushing the
     * whole current state in one pass.
     */
    private void pushStateToView(FilterModelInterface view) {
        view.bindModel(viewModel);
        view.setAreaSelection(area);
        view.setTerminalSelection(terminal);
        view.selectCategories(categoryFilters);
    }

    /**
     * Fills the fixed texts, then the category options for the bound view's filter type: seven
     * options for type 1, six for type 2, none for any other. Each FilterCategory pairs a shown
     * label with a tag, and both lists begin with the "default" tag that isDefaultValue treats as
     * no filter.
     */
    private void initViewModel() {
        viewModel = new FilterViewModel();
        viewModel.setTerminalLabel("Terminal");
        viewModel.setAreaLabel("Before or after security");
        viewModel.setCategoryLabel("Category");
        viewModel.setTerminalAll("All");
        viewModel.setTerminalNorth("North");
        viewModel.setTerminalSouth("South");
        viewModel.setAreaAll("All");
        viewModel.setAreaBefore("Before");
        viewModel.setAreaAfter("After");

             // The offered categories depend on the filter type of the bound view
             if (view.getFilterType() == 1) {
                 viewModel.addCategory(new FilterCategory("All", "default"));
                 viewModel.addCategory(new FilterCategory("Parking", "parking"));
                 viewModel.addCategory(new FilterCategory("Food & drink", "food"));
                 viewModel.addCategory(new FilterCategory("Lounges", "lounge"));
                 viewModel.addCategory(new FilterCategory("Shops", "retail"));
                 viewModel.addCategory(new FilterCategory("Hotels", "hotel"));
                 viewModel.addCategory(new FilterCategory("Other", "other"));
             } else if (view.getFilterType() == 2) {
                 viewModel.addCategory(new FilterCategory("All", "default"));
                 viewModel.addCategory(new FilterCategory("Facilities", "facilities"));
                 viewModel.addCategory(new FilterCategory("Food & drink", "food & drink"));
                 viewModel.addCategory(new FilterCategory("Lounges", "lounge"));
                 viewModel.addCategory(new FilterCategory("Shops", "shops"));
                 viewModel.addCategory(new FilterCategory("Hotels", "hotels"));
             }
        viewModel.setDone("Done");
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Runs only on the first bind, so later binds reuse the same view model instance.
        initViewModel();
        analyticsManager.sendScreenViewEvent("offersFilter");
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("offersFilter");
    }


    /**
     * A null tag is logged and ignored, keeping the previous area. Any other string replaces it,
     * including "default", which clears the area filter.
     */
    public void setArea(String areaTag) {
        if (areaTag == null) {
            Timber.i("Null area selected!");
            return;
        }
        area = areaTag;
    }

    /**
     * A null terminal or area in the event means that field is not filtered.
     */
    private void postFiltersEvent(String terminal, String area, ArrayList<String> categories) {
        FiltersEvent event = new FiltersEvent(terminal, area, categories);
        EventBus.getDefault().post(event);
    }

    private void updateView() {
        // runWhenBound supplies the view that pushStateToView receives.
        runWhenBound(this::pushStateToView);
    }

    /**
     * A null tag is ignored. "default" swaps in a new empty list, leaving any list taken from
     * setPreviousData untouched. Any other tag toggles its membership.
     */
    public void selectCategory(String categoryTag) {

        if (categoryTag == null) {
            Timber.i("Null categories selected!");
            return;
        }

        if (isDefaultValue(categoryTag)) {
            categoryFilters = new ArrayList<>();
        } else {
            setCategoryFilterList(categoryTag);
        }
    }

    private void setCategoryFilterList(String categoryTag) {
        // Toggles the tag. With [food, lounge], selecting "food" leaves [lounge], and selecting
        // "hotel" then gives [lounge, hotel]. Only the first match is removed, so a duplicate
        // entry from setPreviousData stays once.
        if (categoryFilters.size() > 0) { // In case we have already selected filter in that category, we're simply removing the selection.

            for (ListIterator<String> iterator = categoryFilters.listIterator(); iterator.hasNext(); ) {
                final String item = iterator.next();
                if (item.equals(categoryTag)) {
                    iterator.remove();
                    return;
                }
            }

        }
        // Reached when the list is empty or the tag was not found.
        categoryFilters.add(categoryTag);
    }

    public void setTerminal(String terminalTag) {
        if (terminalTag == null) {
            Timber.i("Null terminal selected!");
            return;
        }
        terminal = terminalTag;
    }

    public void setOffersFilter() {

        // A list holding only "default" can arrive through setPreviousData; it is emptied in place
        // so it posts as no category filter.
        if (categoryFilters != null && categoryFilters.size() == 1 && isDefaultValue(categoryFilters.get(0))) {
            categoryFilters.clear();
        }

        // Plain equals is enough here because terminal and area are never null: they start as
        // "default", the setters reject null, and setPreviousData maps null to "default".
        final String termTag = terminal.equals("default") ? null : terminal;
        final String areaTag = area.equals("default") ? null : area;
        // Passes the presenter's own list object, not a new one.
        postFiltersEvent(termTag, areaTag, categoryFilters);
        // String concatenation prints a null tag as "null". For example, no terminal, area "after"
        // and categories [food, lounge] give
        // "offersFilter/done/terminal:null/area:after/category:" followed by the joined tags.
        analyticsManager.sendItemSelectEvent("offersFilter/done/terminal:" + termTag + "/area:" + areaTag +
                "/category:" + Utils.joinWithComma(categoryFilters));

    }

    /**
     * A null terminal or area becomes "default". Null categories keep the current list, while a
     * non-null list is adopted by reference. The restored state is then pushed to the view.
     */
    public void setPreviousData(String termTag, String areaTag, ArrayList<String> categories) {
        terminal = (termTag != null) ? termTag : "default";
        area = (areaTag != null) ? areaTag : "default";
        categoryFilters = (categories != null) ? categories : categoryFilters;
        updateView();
    }

}
