/*
 * Renders an OffersTabModel as a TabLayout and reports user tab choices. bind adds tabs in
 * subsection list order and selects the one whose type equals the model's selected type. Only
 * after that does it attach the tab listener. On a user pick, that listener writes the chosen type
 * back into the same model and calls OnOffersTabSelected with the tab index.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class OffersTabView extends FrameLayout {
    TabLayout tabLayout;

    private OnOffersTabSelected listener;
    private OffersTabModel model;

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override public void onTabReselected(TabLayout.Tab tab) { }

        @Override public void onTabUnselected(TabLayout.Tab tab) { }

        @Override public void onTabSelected(TabLayout.Tab tab) {
            // Tab position indexes the subsection list directly, valid because bind adds tabs in
            // list order. model and listener are set here because this listener is attached only
            // at the end of bind.
            model.setSelectedOffersTabSubsection(
                    model.getOffersSubsectionModelList().get(tab.getPosition()).getOffersTabType()
            );

            listener.onTabSelected(model, tab.getPosition());
        }
    };

    public OffersTabView(Context context) {
        super(context);
    }

    public void bind(OffersTabModel model, OnOffersTabSelected listener) {
        this.model = model;
        // Detaching first keeps removeAllTabs, addTab and select below from firing onTabSelected,
        // which would otherwise rewrite the model and call the callback during a plain rebind.
        this.tabLayout.removeOnTabSelectedListener(this.tabSelectedListener);
        this.tabLayout.removeAllTabs();
        this.listener = listener;

        List<OffersSubsectionModel> offersSubsectionModelList = model.getOffersSubsectionModelList();
        int modelSize = offersSubsectionModelList.size();

        // Existing tabs are reused; only missing ones are created and added.
        for (int i = 0; i < modelSize; i++) {
            OffersSubsectionModel offersSubsection = offersSubsectionModelList.get(i);
            boolean shouldAttachToParent = false;

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if(null==tab){
                tab = tabLayout.newTab();
                shouldAttachToParent = true;
            }

            tab.setText(offersSubsection.getTitle());

            if (shouldAttachToParent) {
                tabLayout.addTab(tab);
            }

            if (model.getSelectedOffersTabSubsection() == offersSubsection.getOffersTabType()) {
                tab.select();
            }
        }

        tabLayout.addOnTabSelectedListener(this.tabSelectedListener);
    }
}
