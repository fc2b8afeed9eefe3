/*
 * Overlay screen for choosing offer filters: one terminal choice, one area choice and any number
 * of categories. The presenter drives it through FilterModelInterface. bindModel fills every label
 * and rebuilds the category grid, and the set and select methods restore earlier choices. User
 * clicks update the views first and then report the new value to the presenter. Terminal and area
 * each map three view ids to strings, and each string restyles all three views at once. The
 * default category excludes the others, which toggle independently. Both presenters are bound in
 * onStart and unbound in onStop.
 */
package com.torvezo.airport.view.filter;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.model.FilterCategory;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends OverlayFragment implements FilterModelInterface{

    /**
     * Set in FilterFragment_.initFields. It receives each selection change and the final filter
     * when done is clicked.
     */
    FilterPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    ToolbarView toolbar;

    GATextView terminalLabel;
    GATextView areaLabel;
    GATextView categoryLabel;

    GATextView terminalAllView;
    GATextView terminalNorthView;
    GATextView terminalSouthView;

    GATextView areaAllView;
    GATextView areaBeforeView;
    GATextView areaAfterView;

    /**
     * Category views that have a real type, in model order; the default one is kept in defaultItem
     * instead.
     */
    ArrayList<FilterItemView> categoryItems = new ArrayList<>();
    /**
     * The item whose category type is null or "default"; if several qualify, it is the last one
     * built. Selecting any other item deselects it.
     */
    FilterItemView defaultItem;

    FlexboxLayout filterLayout;

    GATextView doneButton;

    /**
     * Initial terminal, area and category choices read from the fragment arguments and handed to
     * the presenter by restorePreviousData.
     */
    String terminalType;

    String areaType;

    ArrayList<String> categories;

    /**
     * Stays 1 unless the filterViewType argument overrides it; the presenter reads it through
     * getFilterType.
     */
    int filterType = 1;

    /**
     * Needs the presenter created and the arguments read first, which is the order
     * FilterFragment_.initFields follows.
     */
    void restorePreviousData(){
        presenter.setPreviousData(terminalType, areaType, categories);
    }

    void setupToolbar() {
        // Requires the toolbar field to be bound, so it runs at the end of view binding.
        toolbar.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("offers_filter");
    }

    /**
     * Rebuilds the grid from scratch. A category with a null type or "default" becomes
     * defaultItem, and every other category goes to categoryItems. All of them are added to the
     * layout in model order.
     */
    private void populateCategories(FilterViewModel data) {
        filterLayout.removeAllViews();
        for (FilterCategory cat : data.getCategories()) {
            FilterItemView itemView = createItemView(cat);
            if (cat.getCategoryType() != null && !cat.getCategoryType().equals("default")) {
                categoryItems.add(itemView);
            } else {
                defaultItem = itemView;
            }
            filterLayout.addView(itemView);
        }
    }

    private FilterItemView createItemView(FilterCategory category) {
        FilterItemView itemView = FilterItemView_.create(getContext());
        itemView.bind(category);
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Sizes each item at 49% of the container's main size, so two fit side by side when the
        // layout wraps.
        layoutParams.setFlexBasisPercent(0.49f);
        itemView.setLayoutParams(layoutParams);
        itemView.setOnClickListener(this::onCategoryItemClick);
        // setSelected(false) also applies the unselected background and font, so fresh items look
        // unselected.
        itemView.setSelected(false);
        return itemView;
    }

    @Override
    public void bindModel(FilterViewModel data) {
        terminalLabel.setText(data.getTerminalLabel());
        areaLabel.setText(data.getAreaLabel());
        categoryLabel.setText(data.getCategoryLabel());
        terminalAllView.setText(data.getTerminalAll());
        terminalNorthView.setText(data.getTerminalNorth());
        terminalSouthView.setText(data.getTerminalSouth());
        areaAllView.setText(data.getAreaAll());
        areaBeforeView.setText(data.getAreaBefore());
        areaAfterView.setText(data.getAreaAfter());
        populateCategories(data);
        doneButton.setText(data.getDone());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        // Closing through the toolbar indicator runs the default behaviour first and then slides
        // the overlay out.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbar) {
            @Override
            public void clearIndicator() {
                super.clearIndicator();
                FilterFragment.this.closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unbinds both presenters, mirroring onStart, so no presenter holds this view while it is
        // stopped.
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    /**
     * Presenter-driven: it restyles the views without reporting back, unlike a click.
     */
    @Override
    public void setAreaSelection(String area) {
        applyAreaSelection(area);
    }

    @Override
    public void setTerminalSelection(String terminal) {
        applyTerminalSelection(terminal);
    }

    @Override
    public int getFilterType() {
        return filterType;
    }

    void onTerminalItemClick(View terminalItem) {
        onTerminalClicked(terminalItem);
    }

    /**
     * Maps the clicked view to its value; any other id throws, so only the three terminal views
     * may use this path.
     */
    private void onTerminalClicked(View terminalItem) {
        String terminal;

        switch (terminalItem.getId()) {
            case R.id.filter_terminal_choice_all:
                terminal = "default";
                break;
            case R.id.filter_terminal_choice_north:
                terminal = "north";
                break;
            case R.id.filter_terminal_choice_south:
                terminal = "south";
                break;
            default:
                throw new IllegalStateException("Unsupported view id: " + terminalItem.getId());
        }
        // The views are restyled before the presenter hears of the change.
        applyTerminalSelection(terminal);
        presenter.setTerminal(terminal);
    }

    private void applyTerminalSelection(String terminal) {
        // Each case styles all three views, giving one view its chosen constant and the others
        // their unchosen constants. Every view has its own pair of constants. For example, "north"
        // applies 2131165304, 2131165303 and 2131165306 to the all, north and south views. Any
        // other string leaves the backgrounds unchanged.
        switch (terminal) {
            case "default":
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalAllView,
                        2131165305);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalNorthView,
                        2131165302);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalSouthView,
                        2131165306);
                break;
            case "north":
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalAllView,
                        2131165304);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalNorthView,
                        2131165303);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalSouthView,
                        2131165306);
                break;
            case "south":
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalAllView,
                        2131165304);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalNorthView,
                        2131165302);
                ViewUtils.setViewBackgroundWithPersistantPadding(terminalSouthView,
                        2131165307);
                break;
        }
    }

    void onAreaItemClick(View areaItem) {
        onAreaClicked(areaItem);
    }

    /**
     * Same id-to-value scheme as terminals; an unknown id throws.
     */
    private void onAreaClicked(View areaItem) {
        String area;
        switch (areaItem.getId()) {
            case R.id.filter_area_choice_all:
                area = "default";
                break;
            case R.id.filter_area_choice_before:
                area = "before";
                break;
            case R.id.filter_area_choice_after:
                area = "after";
                break;
            default:
                throw new IllegalStateException("Unsupported view id: " + areaItem.getId());
        }
        applyAreaSelection(area);
        presenter.setArea(area);
    }

    private void applyAreaSelection(String area) {
        // Same scheme as applyTerminalSelection. For example, "after" applies 2131165304,
        // 2131165302 and 2131165307 to the all, before and after views.
        switch (area) {
            case "default":
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAllView,
                        2131165305);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaBeforeView,
                        2131165302);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAfterView,
                        2131165306);
                break;
            case "before":
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAllView,
                        2131165304);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaBeforeView,
                        2131165303);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAfterView,
                        2131165306);
                break;
            case "after":
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAllView,
                        2131165304);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaBeforeView,
                        2131165302);
                ViewUtils.setViewBackgroundWithPersistantPadding(areaAfterView,
                        2131165307);
                break;
        }
    }

    void onDoneClicked() {
        // Closes first, then asks the presenter to apply the collected filter.
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
        presenter.setOffersFilter();
    }

    @Override
    public void selectCategories(List<String> filterCategories) {
        selectCategoryList(filterCategories);
    }

    private void selectCategoryList(List<String> filterCategories) {
        // A null or empty list means no category filter, which selects only the default item.
        if (filterCategories == null || filterCategories.isEmpty()) {
            selectCategory(null);
        } else {
            // Each name toggles its item rather than forcing it on, so an item that is already
            // selected, or a name listed twice, ends up unselected.
            for (String cat : filterCategories) {
                selectCategory(cat);
            }
        }
    }

    private void selectCategory(String category) {
        // "default", in any letter case and with surrounding spaces, selects the default item and
        // clears every other item. Any other name toggles its matching item, and an unknown name
        // changes nothing.
        if (category == null || category.toLowerCase().trim().equals("default")) {
            if (defaultItem != null) {
                defaultItem.setSelected(true);
            }
            for (FilterItemView itemView : categoryItems) {
                itemView.setSelected(false);
            }
        } else {
            FilterItemView targetView = findItemView(category);
            toggleItem(targetView);
        }
    }

    private void toggleItem(FilterItemView targetItem) {
        if (targetItem != null) {
            if (!targetItem.isSelected()) {
                selectItem(targetItem);
            } else {
                deselectItem(targetItem);
            }
        }
    }

    /**
     * Exact, case-sensitive match on the category type; returns null when nothing matches.
     */
    private FilterItemView findItemView(String category) {
        if (category.equals("default")) {
            return defaultItem;
        }
        for (FilterItemView itemView : categoryItems) {
            FilterCategory filterCategory = itemView.getFilterCategory();
            if (filterCategory == null) {
                continue;
            }
            if (filterCategory.getCategoryType().equals(category)) {
                return itemView;
            }
        }

        return null;
    }

    private void selectItem(FilterItemView targetItem) {
        // Picking a real category always drops the default item's selection.
        defaultItem.setSelected(false);
        targetItem.setSelected(true);
    }

    private void deselectItem(FilterItemView targetItem) {
        // Deselecting does not reselect the default item, so no item may end up selected.
        targetItem.setSelected(false);
    }

    private void onCategoryItemClick(View item) {
        onCategoryClicked((FilterItemView) item);
    }

    private void onCategoryClicked(FilterItemView item) {
        // A view without a bound category is rejected. Otherwise the item is toggled locally
        // first, and the presenter then gets the same type string.
        if (item.getFilterCategory() == null) {
            throw new IllegalStateException("Unsuported view id: " + item.getId());
        }
        String category = item.getFilterCategory().getCategoryType();
        selectCategory(category);
        presenter.selectCategory(category);
    }

    @Override
    public void onCloseRequested() {
        // A presenter-requested close uses the same slide as the done button and the toolbar.
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }
}
