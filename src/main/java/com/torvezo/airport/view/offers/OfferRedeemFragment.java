/*
 * An overlay that shows one offer's title, description, terms and barcode image, driven by an
 * OfferRedeemPresenter. It feeds that presenter the barcode URL, title and id read from its
 * arguments. The presenter and the toolbar presenter are bound in onStart and unbound in onStop,
 * so presenter calls such as showRedeemView and showRedeemError reach it only while it is started.
 * Tapping the terms closes the overlay and forwards the terms to whichever presenter opened it.
 */
package com.torvezo.airport.view.offers;

import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.newimpl.app.user.tokenexpired.TokenExpiredOwner;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorDialog_;
import com.torvezo.airport.newimpl.app.user.unexpectederror.UnexpectedErrorOwner;
import com.torvezo.airport.utils.FragmentHelper;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.inairport.InAirportPresenter;
import com.torvezo.airport.view.main.flight_page.FlightPagePresenter;
import com.torvezo.airport.view.offers.model.OfferChildModel;
import com.torvezo.airport.view.offers.model.OfferRedeemViewModel;
import com.torvezo.airport.view.offers.presenter.OfferRedeemModelInterface;
import com.torvezo.airport.view.offers.presenter.OfferRedeemPresenter;
import com.torvezo.airport.view.offers.presenter.OffersPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

public class OfferRedeemFragment extends OverlayFragment implements OfferRedeemModelInterface, UnexpectedErrorOwner,
        TokenExpiredOwner {

    ToolbarView toolbarView;

    GATextView titleView;

    GATextView descriptionView;

    GATextView termsView;

    ImageView barcodeImageView;

    String barcodeUrl;

    String offerTitle;

    String termsHtml;

    String offerId;

    ToolbarPresenter toolbarPresenter;

    OfferRedeemPresenter presenter;

    /**
     * The presenter of the screen that opened this overlay. Only OffersPresenter,
     * FlightPagePresenter and InAirportPresenter get the terms forwarded; any other type is
     * ignored.
     */
    BasePresenter externalPresenter;

    /**
     * Runs once the views are bound, so toolbarView is set here, and the argument fields were
     * already restored in onCreate.
     */
    void initViews() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("offers_redeem");

        presenter.setBarcodeURL(barcodeUrl);
        presenter.setTitle(offerTitle);
        presenter.setOfferId(offerId);
    }

    /**
     * Only the terms are set on the model passed on. For example, termsHtml from the arguments
     * becomes model.getTerms() when the model reaches OffersPresenter.onTermsClicked.
     */
    void notifyOfferRedeemed() {
        close();

        OfferChildModel model = new OfferChildModel();
        model.setTerms(termsHtml);

        if (externalPresenter != null) {
            if (externalPresenter instanceof OffersPresenter) {
                ((OffersPresenter) externalPresenter).onTermsClicked(model);
            }
            if (externalPresenter instanceof FlightPagePresenter) {
                ((FlightPagePresenter) externalPresenter).onTermsClicked(model);
            }
            if (externalPresenter instanceof InAirportPresenter) {
                ((InAirportPresenter) externalPresenter).onTermsClick(model);
            }
        }
    }

    @Override
    public void closeView() {
        closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
    }

    @Override
    public void onSessionClosed() {
        getNavigationProvider().navigateBack();
    }

    @Override
    public void showRedeemError() {
        DialogFragment unexpectedErrorDialog = UnexpectedErrorDialog_.builder().build();
        unexpectedErrorDialog.setCancelable(false);
        unexpectedErrorDialog.show(getChildFragmentManager(),
                "unexpectedErrorDialog");
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onStart() {
        super.onStart();

        presenter.bindView(this);

        // The toolbar's clear-indicator action becomes closing this overlay, with the same slide
        // direction as closeView.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                super.clearIndicator();

                OfferRedeemFragment.this.closeWithAnimation(FragmentHelper.AnimationType.FROM_RIGHT_TO_LEFT);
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
    public void showRedeemView(OfferRedeemViewModel viewModel) {
        titleView.setText(viewModel.getTitle());

        descriptionView.setText(viewModel.getDescription());
        termsView.setText(viewModel.getTerms());

        // Loads the barcode from the view model's URL, showing the placeholder drawable while it
        // loads and the error drawable if the load fails.
        PicassoManager.getInstance().getPicasso()
                .load(viewModel.getBarcode())
                .placeholder(R.drawable.ic_placeholder_image)
                .error(R.drawable.ic_error_image).into(barcodeImageView);
    }

    /**
     * Must be called before the overlay is shown for the terms tap to reach a presenter. If this
     * is null, the tap only closes the overlay.
     */
    public void setOfferExternalPresenter(BasePresenter external){
        externalPresenter = external;

    }
}
