/*
 * FrameLayout that shows one dashboard grid button and acts as the GridButtonViewI its presenter
 * drives. bindItem sets the title and a click listener, then asks the presenter for the icon and
 * background by type. A tap goes to presenter.openByButtonType, which calls back into one of the
 * open methods here, most of which push a fragment through the NavigationProvider. The presenter
 * is bound when the view attaches to a window and unbound when it detaches. HomeButtonsItemView_
 * fills the view fields and the presenter.
 */
package com.torvezo.airport.view.main.dashboard.grid_button;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvezo.airport.newimpl.app.bookandorder.main.BookAndOrderFragment_;
import com.torvezo.airport.utils.Utils;
import com.torvezo.airport.view.allflights.AllFlightsFragment_;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.car.WheresMyCarFragment_;
import com.torvezo.airport.view.inairport.InAirportFragment_;
import com.torvezo.airport.view.menu.baggage.MenuBaggageFragment_;
import com.torvezo.airport.view.offers.OffersFragment_;
import com.torvezo.airport.view.to_and_from.ToAndFromFragment_;
import com.torvezo.airport.view.whichterminal.WhichTerminalFragment_;
import com.torvezo.airport.view.wifi.WifiFragment_;

public class HomeButtonsItemView extends FrameLayout implements GridButtonViewI {
    /**
     * titleView, iconView and backgroundView are looked up in HomeButtonsItemView_.onViewChanged,
     * and they are null until the layout is inflated.
     */
    TextView titleView;

    ImageView iconView;

    ImageView backgroundView;

    ThirdPartApplicationOpener appOpener;

    GridButtonPresenter presenter;
    /**
     * The model bound last. Both click handlers read it when they forward to the presenter, and
     * each bind replaces it, so a recycled view acts for its current item.
     */
    private GridItemsModel item;

    private final NavigationProvider navigationProvider;

    public HomeButtonsItemView(@NonNull Context context, NavigationProvider provider) {
        super(context);
        this.navigationProvider = provider;
    }

    private void onClickedItemWithoutBackground() {
        presenter.openByButtonType(item);
    }

    @Override
    public void openToFromAirport() {
        // With no provider the tap does nothing visible, after the presenter has already logged it
        // and posted its event.
        if (navigationProvider != null) {
            navigationProvider.showFragment(ToAndFromFragment_.builder().build());
        }
    }

    private void onClickedItem() {
        presenter.openByButtonType(item);
    }


    @Override
    public void openOffers() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(OffersFragment_.builder().build());
        }
    }

    @Override
    public void openBookAndOrder() {
        // The provider is also handed to the fragment itself before the fragment is shown.
        BaseFragment fragment = BookAndOrderFragment_.builder().build();
        fragment.setNavigationProvider(navigationProvider);
        navigationProvider.showFragment(fragment);
    }

    @Override
    public void openInTheAirport() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(InAirportFragment_.builder().build());
        }
    }

    @Override
    public void openFlights() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(AllFlightsFragment_.builder().build());
        }
    }

    @Override
    public void openWheresMyCar() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(WheresMyCarFragment_.builder().build());
        }
    }

    @Override
    public void openWhichTerminal() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(WhichTerminalFragment_.builder().build());
        }
    }

    void applyPadding() {
        // 5 dp converted to pixels for the current screen density. HomeButtonsItemView_ calls this
        // once the child views are found.
        int padding = Utils.dpToPx(getContext(), 5);
        setPadding(padding, padding, padding, padding);
    }

    public void bindItem(GridItemsModel item) {
        this.item = item;

        titleView.setText(item.getItemLabel());
        // Each bind sets a new listener that replaces the previous one, so a recycled view does
        // not keep the old item's handler.
        setOnClickListener(it -> {
            onClickedItem();
        });

        // The presenter maps the type to drawable ids, then calls setResIcon and setResBackground
        // back on this view.
        presenter.setIconByType(this.item.getGridButtonType());
        presenter.setBackgroundByType(this.item.getGridButtonType());
    }

    public void bindItemWithoutBackground(GridItemsModelWithoutBackground item) {
        this.item = item;

        titleView.setText(item.getItemLabel());
        setOnClickListener(it -> {
            onClickedItemWithoutBackground();
        });

        // The icon comes straight from the model without going through the presenter, and the
        // background image is cleared with a null bitmap. Taps still go through openByButtonType.
        setResIcon(item.iconResId);
        backgroundView.setImageBitmap(null);
    }

    @Override
    public void openLinkUrl(String url) {
        // Delegates to BaseFragment.openLinkInBrowser with this view's context.
        BaseFragment.openLinkInBrowser(getContext(), url);
    }

    @Override
    public void openPdf(int image, String title) {
        BaseFragment.openPdfViewer(navigationProvider, image, title);
    }

    @Override
    public void openBaggage() {
        navigationProvider.showFragment(MenuBaggageFragment_.builder().build());
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pairs with unbindView in onDetachedFromWindow, which also disposes the presenter's use
        // cases.
        presenter.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbindView();
    }

    @Override
    public void setResBackground(int res) {
        backgroundView.setImageResource(res);
    }

    @Override
    public void setResIcon(int resImage) {
        iconView.setImageResource(resImage);
    }

    @Override
    public void openWifi() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(WifiFragment_.builder().build());
        }
    }
}
