/*
 * Hosts a RecyclerView of offer rows inside a FrameLayout and gives it an OfferAdapter. The
 * recyclerView field is filled in from outside after inflation, so setup must run only after that
 * point. setup installs the layout manager and a placeholder adapter. showOffers later replaces
 * that adapter with one built from real offers and callbacks.
 */
package com.torvezo.airport.view.offers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferEmptyModel;
import com.torvezo.airport.view.offers.model.OfferParentMoreModel;
import com.torvezo.airport.view.offers.views.OfferAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimpleOffersView extends FrameLayout {
    public SimpleOffersView(Context context) {
        super(context);
    }

    public SimpleOffersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Package-private and never assigned in this class. It stays null until the layout is inflated
     * and the field is looked up, so calling setup or showOffers earlier throws a
     * NullPointerException.
     */
    RecyclerView recyclerView;

    private OfferAdapter adapter;

    public void showOffers(List<OfferBaseParentModel> offers, boolean locked, OfferAdapter.ScrollToChildInterface parent, OfferAdapter.OfferDetailInterface child, OfferAdapter.OfferMoreClicked offerMoreClicked, OnClickListener onClickListener) {
        adapter = new OfferAdapter(offers, parent, child, offerMoreClicked, onClickListener);
        adapter.setLocked(locked);
        // Passing true makes RecyclerView recycle the old adapter's views instead of reusing them.
        // The layout manager is set only in setup, so rows are laid out only once setup has run.
        recyclerView.swapAdapter(adapter, true);
    }

    public void setup(OfferAdapter.OfferMoreClicked offerMoreClicked, OnClickListener onClickListener) {
        List<OfferBaseParentModel> objs = new ArrayList<>();
        objs.add(new OfferEmptyModel(Collections.<OfferChildModel>emptyList()));
        objs.add(new OfferParentMoreModel(Collections.<OfferChildModel>emptyList()));
        // The row and detail callbacks are null here. The placeholder list holds only an empty row
        // and a more row, and neither has children.
        adapter = new OfferAdapter(objs, null, null, offerMoreClicked, onClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
