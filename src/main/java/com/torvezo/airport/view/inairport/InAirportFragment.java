/*
 * Fragment showing a toolbar, a four-button grid and a list of offers, driven by
 * InAirportPresenter through InAirportView callbacks. setupViews wires the toolbar, grid and
 * offers view. onStart binds the toolbar presenter and, if it is not already bound, the screen
 * presenter, and onStop unbinds both. Taps from the grid, the offers adapter and the click
 * listener are forwarded to the presenter. The presenter calls back into methods such as
 * showTermsView, showBarcodeRedeem and showRedeemLinkView, which open overlays, other fragments or
 * an external link.
 */
package com.torvezo.airport.view.inairport;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.HomeButtonsView;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModel;
import com.torvezo.airport.view.main.dashboard.grid_button.GridItemsModelWithoutBackground;
import com.torvezo.airport.view.offers.OfferRedeemFragment;
import com.torvezo.airport.view.offers.OfferRedeemFragment_;
import com.torvezo.airport.view.offers.OffersFragment_;
import com.torvezo.airport.view.offers.SimpleOffersView;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment_;
import com.torvezo.airport.view.offers.views.OfferAdapter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class InAirportFragment extends BaseFragment implements InAirportView,
        OfferAdapter.ScrollToChildInterface, OfferAdapter.OfferDetailInterface, OfferAdapter.OfferMoreClicked, View.OnClickListener {

    ToolbarView toolbar;

    NestedScrollView scrollView;

    HomeButtonsView homeButtons;

    GATextView offersLabel;

    SimpleOffersView offersView;

    ToolbarPresenter toolbarPresenter;

    InAirportPresenter presenter;

    ThirdPartApplicationOpener thirdPartOpener;

    /**
     * Holds the most recent terms overlay; each showTermsView call replaces it.
     */
    TermsOverlayFragment termsFragment;

    /**
     * Needs toolbar, homeButtons and offersView assigned before it runs; null is passed as the
     * offers view's second setup argument.
     */
    void setupViews() {
        this.attachToolbar();
        this.setupGrid();
        this.offersView.setup(this, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar owner is bound on each start and unbound in onStop; the screen presenter is
        // bound only when isBinded reports false, so a repeated start does not bind it twice.
        this.setupToolbar();
        this.bindPresenter();
    }

    @Override
    public void onDestroy() {
        // Disposes the presenter's subscriptions but leaves it bound. Unbinding happens in onStop.
        super.onDestroy();
        this.presenter.disposeSubscriptions();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.toolbarPresenter.unbindView();
        this.presenter.unbindView();
    }

    @Override
    public void onClick(View v) {
        // Any click routed here asks the presenter for the selected offers; the clicked view is
        // not inspected.
        this.presenter.getOffersSelected();
    }

    @Override
    public void onScrolledToChild(int position) {
        // The position is not used; the scroll target always depends only on the offers view's
        // height.
        this.scrollToOffers2();

    }

    @Override
    public void onMoreClicked() {
        this.presenter.onViewOffersSection();
    }

    @Override
    public void onDetailsClicked(OfferChildModel offerModel) {
        this.presenter.onRedeemClick(offerModel);
    }


    @Override
    public void showOffers(List<OfferBaseParentModel> offers, OffersViewModel viewModel, boolean isLoggedOut, String offerTag) {
        // A null or empty list leaves the shown offers as they were; otherwise this fragment
        // serves as all four adapter listeners, and offers are shown as logged in when isLoggedOut
        // is false.
        if (offers != null && offers.size() > 0) {
            this.offersView.showOffers(offers, !isLoggedOut, this, this, this, this);
        }
    }

    @Override
    public void showOffersRefresh() {
        this.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String tag) {
        // The tag text itself is shown as the toast message.
        this.showToast(tag);
    }

    @Override
    public void scrollToOffers() {
        // Starts LoginRegisterActivity_ for a result; request code 667 comes back with that
        // result.
        LoginRegisterActivity_.intent(getContext())
                .startForResult(667);
    }

    @Override
    public void showOffersSection() {
        // Replaces the current content through the navigation provider with a newly built offers
        // fragment.
        this.getNavigationProvider().showFragment(OffersFragment_.builder().build());
    }

    @Override
    public void setOffersLabel(String id) {
        this.offersLabel.setText(id);
    }


    @Override
    public void showTermsView(OfferChildModel item) {
        // Built for each call, with the terms of the item shown.
        this.termsFragment = TermsOverlayFragment_
                .builder()
                .withTermsText(item.getTerms())
                .build();

        this.getNavigationProvider()
                .showOverlayWithAnimation(this.termsFragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void onTermsClicked(OfferChildModel offerModel) {
        this.presenter.onTermsClick(offerModel);
    }

    @Override
    public void showBarcodeRedeem(OfferChildModel offerModel) {
        // The offer's title, barcode URL, terms and id are handed to the overlay's builder.
        OfferRedeemFragment fragment = OfferRedeemFragment_.builder()
                .offerTitle(offerModel.getTitle())
                .barcodeUrl(offerModel.getBarcode())
                .termsHtml(offerModel.getTerms())
                .offerId(offerModel.getId())
                .build();
        // Handing over this screen's presenter lets the redeem overlay call back into it.
        fragment.setOfferExternalPresenter(presenter);
        this.getNavigationProvider().showOverlayWithAnimation(fragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void showRedeemLinkView(OfferChildModel offerModel) {
        // ACTION_VIEW lets the system choose a handler for the link; the new-task flag is added
        // before the intent is given to thirdPartOpener together with the hosting activity.
        Intent openLink = new Intent(Intent.ACTION_VIEW, Uri
                .parse(offerModel.getRedeemLink()));
        openLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.thirdPartOpener.launchIntent(openLink, getActivity());
    }

    private void bindPresenter() {
        // Guards against binding the same presenter twice when onStart repeats without an unbind
        // in between.
        if (!this.presenter.isBinded()) {
            this.presenter.bindView(this);
        }
    }

    private void setupToolbar() {
        // The toolbar owner's resetState is turned into a back navigation through the navigation
        // provider.
        this.toolbarPresenter.bindView(new SimpleToolbarOwner(this.toolbar) {
            @Override
            public void resetState() {
                InAirportFragment.this.getNavigationProvider().navigateBack();
            }
        });
        this.toolbar.setBackgroundColor(ContextCompat.getColor(this.getContext(), 2131034181));
        this.toolbar.setTitle(this.getString(2131558641));
    }

    private void setupGrid() {
        // Insertion order sets the index sent to onGridItemSelected: the first item added is 0 and
        // the fourth is 3.
        List<GridItemsModel> grids = new ArrayList<>(4);
        GridItemsModelWithoutBackground itemGrid1 = new GridItemsModelWithoutBackground(this.getString(2131558670), 2131165433);
        GridItemsModelWithoutBackground itemGrid2 = new GridItemsModelWithoutBackground(this.getString(2131558754), 2131165434);
        GridItemsModelWithoutBackground itemGrid3 = new GridItemsModelWithoutBackground(this.getString(2131558605), 2131165431);
        GridItemsModelWithoutBackground itemGrid4 = new GridItemsModelWithoutBackground(this.getString(2131558623), 2131165432);
        grids.add(itemGrid1);
        grids.add(itemGrid2);
        grids.add(itemGrid3);
        grids.add(itemGrid4);

        // Only onNext indices are acted on; errors and completion from the buttons stream do
        // nothing.
        this.homeButtons.setItems(grids, new DisposableObserver<Integer>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Integer itemNumber) {
                InAirportFragment.this.onGridItemSelected(itemNumber);
            }
        });
    }

    private void attachToolbar() {
        // The presenter is attached to the toolbar before it is asked for the plain toolbar state.
        this.toolbar.setToolbarPresenter(this.toolbarPresenter);
        this.toolbarPresenter.showPlainToolbar();
    }

    private void onGridItemSelected(Integer itemNumber) {
        // Indices follow setupGrid's order: 0 calls onAirportMapClick, 1 onShoppingClick, 2
        // onFacilitiesClick and 3 onFoodAndDrinkClick; other values do nothing, and a null Integer
        // throws on unboxing.
        switch (itemNumber) {
            case 0:
                this.presenter.onAirportMapClick();
                break;
            case 1:
                this.presenter.onShoppingClick();
                break;
            case 2:
                this.presenter.onFacilitiesClick();
                break;
            case 3:
                this.presenter.onFoodAndDrinkClick();
                break;
            default:
        }
    }

    void scrollToOffers2() {
        // Smoothly scrolls so that y equals the offers view's current height, with x at 0; a
        // height of 0 before layout scrolls to the top.
        this.scrollView.smoothScrollTo(0, this.offersView.getHeight());
    }
}
