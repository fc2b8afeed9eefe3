/*
 * Tab strip that rebuilds its tabs from a SectionTabsModel on every bind and selects the tab whose
 * subsection type equals the model's selected value. When the user picks a tab, the listener
 * writes that tab's subsection type back into the bound model. It then reports the model and the
 * position to the callback from the latest bind.
 */
package com.torvezo.airport.view.main.flight_page.tabs;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.torvezo.airport.R;
import com.torvezo.airport.view.main.model.SubsectionModel;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EViewGroup(R.layout.section_tabs_view)
public class SectionTabsView extends FrameLayout {

    @ViewById
    TabLayout tabLayout;

    /**
     * Kept from the latest bind so the tab listener updates the model that is currently shown.
     */
    private SectionTabsModel model;
    private OnSectionTabSelected listener;

    public SectionTabsView(@NonNull Context context) {
        super(context);
    }

    public void bind(SectionTabsModel model, OnSectionTabSelected listener) {
        this.model = model;
        // Drops the listener of an earlier bind before the tabs are rebuilt, so rebuilding does not
        // report selections.
        tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        tabLayout.removeAllTabs();

        this.listener = listener;
        List<SubsectionModel> tabTitles = model.getSubsectionTitleList();
        final int tabCount = tabTitles.size();
        // Reuse an existing tab at each position, create it only when missing
        for (int i = 0; i < tabCount; i++) {
            SubsectionModel subectionTab = tabTitles.get(i);
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            boolean add = false;
            if (tab == null) {
                tab = tabLayout.newTab();
                add = true;
            }
            tab.setText(subectionTab.getTitle());
            // For example, with selectedSubsection 7, the tab whose entry has subsection type 7 is
            // selected, wherever it sits in the list.
            if (model.getSelectedSubsection() == subectionTab.getSubsectionType()) {
                tab.select();
            }
            if (add) {
                tabLayout.addTab(tab);
            }
        }

        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * The field initializer creates this listener when the view is constructed, so it already
     * exists when the first bind removes and re-adds it.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab position indexes the subsection list. With entries of type 3 and type 7,
            // choosing position 1 sets selectedSubsection to 7 before onTabSelected(model, 1)
            // runs.
            model.setSelectedSubsection(model.getSubsectionTitleList().get(tab.getPosition()).getSubsectionType());
            listener.onTabSelected(model, tab.getPosition());
        }

        // Reselecting the current tab, or leaving a tab, sends nothing to the callback.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    };

}
