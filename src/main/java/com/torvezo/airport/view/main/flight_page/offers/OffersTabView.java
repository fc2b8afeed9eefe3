package com.torvezo.airport.view.main.flight_page.offers;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Shows one tab per subsection and writes the user's choice back into the bound model.
 */
public class OffersTabView extends FrameLayout {
    TabLayout tabLayout;

    private OnOffersTabSelected listener;
    private OffersTabModel model;

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override public void a(TabLayout.Tab tab) { }

        @Override public void b(TabLayout.Tab tab) { }

        // The tab position is used as an index into the subsection list, so tabs must stay in the
        // same order as that list.
        @Override public void c(TabLayout.Tab tab) {
            model.setSelectedOffersTabSubsection(
                    model.getOffersSubsectionModelList().get(tab.e()).getOffersTabType()
            );

            listener.onTabSelected(model, tab.e());
        }
    };

    public OffersTabView(Context context) {
        super(context);
    }

    public void bind(OffersTabModel model, OnOffersTabSelected listener) {
        this.model = model;
        // The selection listener is taken off before tabs are changed, so selecting tabs during
        // bind does not call back into the listener.
        this.tabLayout.l();
        this.listener = listener;

        List<OffersSubsectionModel> offersSubsectionModelList = model.getOffersSubsectionModelList();
        int modelSize = offersSubsectionModelList.size();

        // Existing tabs are reused; only missing ones are created and added.
        for (int i = 0; i < modelSize; i++) {
            OffersSubsectionModel offersSubsection = offersSubsectionModelList.get(i);
            boolean shouldAttachToParent = false;

            TabLayout.Tab tab = tabLayout.w(i);
            if(null==tab){
                tab = tabLayout.x();
                shouldAttachToParent = true;
            }

            tab.o(offersSubsection.getTitle());

            // When no subsection's type matches the stored selection, no tab is selected here.
            if (model.getSelectedOffersTabSubsection() == offersSubsection.getOffersTabType()) {
                tab.i();
            }

            if (shouldAttachToParent) {
                tabLayout.c(tab);
            }
        }

        // The listener is added again only after all tabs are set up, so only user choices reach
        // it.
        tabLayout.b(this.tabSelectedListener);
    }
}
