/*
 * Plugs the simple offers row into a delegate-based adapter. It claims SimpleOffersModel positions
 * and creates a SimpleOffersView through its factory, wiring the more-clicked and click listeners
 * at creation. On each bind it then passes the item's offers and locked flag along with all three
 * listeners given at construction.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.view.base.ViewWrapper;
import com.torvezo.airport.view.base.adapterdelegete.AdapterDelegate;
import com.torvezo.airport.view.main.BaseMainPageItem;
import com.torvezo.airport.view.offers.SimpleOffersView;
import com.torvezo.airport.view.offers.SimpleOffersView_;
import com.torvezo.airport.view.offers.views.OfferAdapter;

import java.util.List;

public class SimpleOffersAdapterDelegate extends AdapterDelegate<List<BaseMainPageItem>, SimpleOffersView> {
    private final OfferAdapter.OfferDetailInterface detailListener;
    private final View.OnClickListener clickListener;
    private final OfferAdapter.OfferMoreClicked moreClickedListener;

    public SimpleOffersAdapterDelegate(int viewType, OfferAdapter.OfferMoreClicked moreClickedListener, OfferAdapter.OfferDetailInterface detailListener, View.OnClickListener clickListener) {
        super(viewType);
        this.detailListener = detailListener;
        this.moreClickedListener = moreClickedListener;
        this.clickListener = clickListener;
    }

    @Override
    public int getSpanSize(List<BaseMainPageItem> items, int position) {
        return 2;
    }

    @Override
    public boolean isForViewType(List<BaseMainPageItem> items, int position) {
        return items.get(position) instanceof SimpleOffersModel;
    }

    @Override
    protected void onBindViewHolder(List<BaseMainPageItem> items, int position, ViewWrapper<SimpleOffersView> holder, List<Object> payloads) {
        // The casts rely on isForViewType. The int callback slot gets noOp, so values sent through
        // it are dropped. The listeners are passed again on every bind, although setup already
        // received two of them.
        holder.getView().showOffers(((SimpleOffersModel) items.get(position)).getOffers(),
                ((SimpleOffersModel) items.get(position)).isLocked(),
                SimpleOffersAdapterDelegate::noOp, detailListener, moreClickedListener,clickListener);
    }

    // Callback that intentionally ignores the given value.
    private static void noOp(int integer) { }

    @Override
    public SimpleOffersView onCreateViewHolder(ViewGroup parent) {
        // setup runs once per created view, not per bind, so only listeners fixed at construction
        // are passed here.
        SimpleOffersView view = SimpleOffersView_.create(parent.getContext());
        view.setup(moreClickedListener,clickListener);
        return view;
    }
}
