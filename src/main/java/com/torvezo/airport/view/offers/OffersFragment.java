/*
 * The offers screen, which shows offer groups in an expandable list and acts as the view for
 * OffersPresenter. The presenter gets the area and terminal types before any view exists. It is
 * bound in onStart and unbound in onStop, so its callbacks, such as showParentOffers, showProgress
 * or showBarcode, arrive only while the screen is started. Adapter callbacks for details, terms
 * and scrolling go back to the presenter or the list. The presenter's results open overlays for
 * terms, barcodes and filters, or an external link.
 */
package com.torvezo.airport.view.offers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.newimpl.app.user.LoginRegisterActivity_;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.filter.FilterFragment;
import com.torvezo.airport.view.filter.FilterFragment_;
import com.torvezo.airport.view.offers.model.OfferBaseParentModel;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OffersViewModel;
import com.torvezo.airport.view.offers.presenter.OffersModelInterface;
import com.torvezo.airport.view.offers.presenter.OffersPresenter;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment;
import com.torvezo.airport.view.offers.terms.TermsOverlayFragment_;
import com.torvezo.airport.view.offers.views.OfferAdapter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.ArrayList;
import java.util.List;

public class OffersFragment extends BaseFragment implements OffersModelInterface,
        OfferAdapter.OfferDetailInterface, OfferAdapter.ScrollToChildInterface,
        OfferAdapter.OfferMoreClicked, View.OnClickListener {

    ToolbarView toolbarView;

    GATextView filterLabel;

    GATextView filterView;

    RecyclerView offersList;

    ProgressBar progressBar;

    /**
     * The area and terminal types come from the builder arguments and are only passed on to the
     * presenter.
     */
    String areaType;

    String terminalType;

    OffersPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    ThirdPartApplicationOpener appOpener;

    private OfferAdapter adapter;

    TermsOverlayFragment termsFragment;

    /**
     * Runs during onCreate, before any views are bound, so it may touch only the presenter and the
     * argument fields.
     */
    void setInitialData() {
        presenter.setAreaType(getAreaType());
        presenter.setTerminalType(getTerminalType());
    }

    /**
     * The filter label and button start hidden, and only showLoggedInOffers makes them visible
     * again.
     */
    void initViews() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("offers");

        ViewUtils.setMarquee(filterLabel);

        offersList.setLayoutManager(new LinearLayoutManager(getContext()));
        filterLabel.setVisibility(View.GONE);
        filterView.setVisibility(View.GONE);
    }

    /**
     * Bound to taps on the filter view.
     */
    void retryLoad() {
        presenter.onFilterClick();
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.bindView(this);

        // Resetting the toolbar's state navigates back from this screen.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                OffersFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.unbindView();

        toolbarPresenter.unbindView();
    }

    @Override
    public void showOffersView(OffersViewModel viewModel) {
        filterLabel.setText(viewModel.getFilterLabel());
    }

    @Override
    public void showFilterLabel(String filterText) {
        filterLabel.setText(filterText);
    }

    /**
     * Builds a new adapter on every call and passes this fragment in each of its callback roles.
     * It makes the list visible before attaching the adapter, which undoes any earlier hideOffers.
     */
    @Override
    public void showParentOffers(List<OfferBaseParentModel> result) {

        adapter = new OfferAdapter(result,
                this, this, this, OffersFragment.this);
        showList();
        offersList.setAdapter(adapter);
    }

    public void showList(){
        offersList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilterSelection() {
        LoginRegisterActivity_.intent(getContext()).startForResult(667);
    }

    /**
     * Both login-state methods change the current adapter, so they expect showParentOffers to have
     * run first.
     */
    @Override
    public void showLoggedOutOffers() {
        adapter.setLockedWithSubtitle(true);
        filterLabel.setVisibility(View.GONE);
        filterView.setVisibility(View.GONE);
    }

    @Override
    public void showLoggedInOffers() {
        adapter.setLockedWithSubtitle(false);
        filterLabel.setVisibility(View.VISIBLE);
        filterView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetailsClicked(OfferChildModel model) {
        presenter.onRedeemClicked(model);
    }

    @Override
    public void onTermsClicked(OfferChildModel model) {
        presenter.onTermsClicked(model);
    }

    /**
     * index is a position in the adapter and goes straight to the list.
     */
    @Override
    public void onScrolledToChild(int index) {
        offersList.scrollToPosition(index);
    }

    @Override
    public void onMoreClicked() {
    }

    @Override
    public void showTerms(OfferChildModel model) {
        termsFragment = TermsOverlayFragment_.builder().withTermsText(model.getTerms()).build();
        getNavigationProvider().showOverlayWithAnimation(termsFragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    /**
     * Passing the presenter lets a terms tap inside the redeem overlay come back to
     * OffersPresenter.onTermsClicked.
     */
    @Override
    public void showBarcode(OfferChildModel model) {
        OfferRedeemFragment fragment = OfferRedeemFragment_.builder().offerTitle(model.getTitle())
                .barcodeUrl(model.getBarcode()).termsHtml(model.getTerms()).offerId(model.getId()).build();
        fragment.setOfferExternalPresenter(presenter);
        getNavigationProvider().showOverlayWithAnimation(fragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);

    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the views around it do not
        // move.
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Any click delivered to this listener, whatever the view, asks the presenter for the selected
     * offers.
     */
    @Override
    public void onClick(View view) {
        presenter.getOffersSelected();
    }

    @Override
    public void showFilters(String terminalType, String areaType, ArrayList<String> filterList) {
        // The filter overlay receives the terminal type, area type and category list exactly as
        // passed in.
        FilterFragment fragment = FilterFragment_.builder().setAreaType(areaType).setTerminalType(terminalType).setCategories(filterList).build();
        getNavigationProvider().showOverlayWithAnimation(fragment, FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void hideOffers() {
        offersList.setVisibility(View.INVISIBLE);
    }

    /**
     * Only forwards to the base implementation, and the injecting subclass calls it from its
     * deferred alert runnable.
     */
    @Override
    public void showAlertDialog(String title, String message, String positiveText,
                                String negativeText, DialogInterface.OnClickListener positiveListener,
                                DialogInterface.OnClickListener negativeListener) {
        super.showAlertDialog(title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    @Override
    public void showRedeemLink(OfferChildModel offer) {
        // The redeem link opens in whatever app handles the URI, started as a new task through
        // appOpener.
        Intent offerRedeem = new Intent(Intent.ACTION_VIEW, Uri.parse(offer.getRedeemLink()));
        offerRedeem.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appOpener.launchIntent(offerRedeem, getActivity());
    }

    private String getAreaType() {
        return areaType;
    }

    private String getTerminalType() {
        return terminalType;
    }

}
