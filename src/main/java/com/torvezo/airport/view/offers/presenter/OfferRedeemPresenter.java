/*
 * Drives the offer redeem screen from a barcode URL, offer id and title that the host sets before
 * binding. On first bind it records a screen view, builds the view model from those values, asks
 * the view to show it and starts a redeem request for the offer id. Later binds only resend the
 * screen-view event and reshow the same model. A successful redeem is only logged. On failure, six
 * auth and unknown error types show an error on the view, and every failure then stores a
 * FiledRequest for the offer id through a second use case.
 */
package com.torvezo.airport.view.offers.presenter;

import android.text.TextUtils;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.newimpl.domain.entity.error.AccessDeniedException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientIdException;
import com.torvezo.airport.newimpl.domain.entity.error.InvalidClientSecretException;
import com.torvezo.airport.newimpl.domain.entity.error.MissingHeadersException;
import com.torvezo.airport.newimpl.domain.entity.error.TokenExpiredException;
import com.torvezo.airport.newimpl.domain.entity.error.UnAuthorizedException;
import com.torvezo.airport.newimpl.domain.entity.error.UnknownException;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;
import com.torvezo.airport.newimpl.domain.usecase.offer.RedeemOfferUseCase;
import com.torvezo.airport.newimpl.domain.usecase.offer.StoreFiledRequestUseCase;
import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.offers.model.OfferRedeemViewModel;

import timber.log.Timber;

public class OfferRedeemPresenter extends BasePresenter<OfferRedeemModelInterface> {

    RedeemOfferUseCase redeemOfferUseCase;

    StoreFiledRequestUseCase storeFiledRequestUseCase;

    AnalyticsManager analyticsManager;

    /**
     * Filled by the public setters and read in onFirstBind, so they must be set before the first
     * bind to reach the view model and the redeem call.
     */
    String barcodeURL;
    String offerId;
    String title;

    /**
     * Built once in onFirstBind and reused by later binds, so setter calls made after the first
     * bind never change what is shown.
     */
    OfferRedeemViewModel viewModel;


    private void logStoreError(Throwable throwable) {
        Timber.d(throwable);
    }

    private void showRedeemViewState(OfferRedeemModelInterface view) {
        view.showRedeemView(viewModel);
    }

    private void logStoreSuccess() {
        Timber.i("Filed request store success");
    }

    private void showRedeemViewAfterStart(OfferRedeemModelInterface view) {
        view.showRedeemView(viewModel);
    }

    private static void notifyRedeemError(OfferRedeemModelInterface view) {
        view.showRedeemError();
    }

    /**
     * Terms and description are fixed English text; only the title and barcode come from the
     * caller.
     */
    private void buildViewModel(String barcodeUrl, String title) {
        viewModel = new OfferRedeemViewModel();
        viewModel.setTerms("Terms & conditions");
        viewModel.setTitle(title);
        viewModel.setDescription("Please show this page at the till to redeem offer");

        viewModel.setBarcode(barcodeUrl);
    }

    private void redeemOffer() {
        Timber.i("Trying to redeem offer");
        // Without an offer id nothing is sent, and because storeFiledRequest is only reached from
        // the error handler, no FiledRequest is stored either.
        if (TextUtils.isEmpty(offerId)) {
            return;
        }
        disposables.add(redeemOfferUseCase.redeemOffer(offerId).subscribe(this::logRedeemSuccess,
                this::handleRedeemError));
    }

    private void handleRedeemError(Throwable throwable) {
        Timber.d(throwable);
        // Only these six error types reach the view as a redeem error; any other error is only
        // logged here before the store below.
        if (throwable instanceof UnAuthorizedException ||
                throwable instanceof UnknownException ||
                throwable instanceof AccessDeniedException ||
                throwable instanceof InvalidClientIdException ||
                throwable instanceof InvalidClientSecretException ||
                throwable instanceof MissingHeadersException) {
            runWhenBound(OfferRedeemPresenter::notifyRedeemError);
        } else if (throwable instanceof TokenExpiredException) {

        }
        // Reached for every redeem failure, whichever branch matched, so each failed redemption
        // leads to a FiledRequest store attempt.
        storeFiledRequest();
    }

    private void logRedeemSuccess() {
        Timber.i("Redeem offer Success");
    }

    private void storeFiledRequest() {
        Timber.i("Trying to store filed request");
        if (TextUtils.isEmpty(offerId)) {
            return;
        }
        FiledRequest<String> request = new FiledRequest<>(offerId, 0);
        // The store outcome is only logged and never reported to the view.
        disposables.add(storeFiledRequestUseCase.store(request).subscribe(this::logStoreSuccess,
                this::logStoreError));
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        analyticsManager.sendScreenViewEvent("Redeem");
        buildViewModel(barcodeURL, title);
        runWhenBound(this::showRedeemViewState);

        // The redeem starts after the redeem view has been requested, so the barcode is shown
        // whatever the request's outcome.
        redeemOffer();
    }

    @Override
    protected void onBind() {
        super.onBind();
        analyticsManager.sendScreenViewEvent("Redeem");
        // Reshows the model built on first bind without rebuilding it or redeeming again.
        runWhenBound(this::showRedeemViewAfterStart);
    }

    @Override
    public void unbindView() {
        super.unbindView();

    }

    public void setBarcodeURL(String barcodeURL) {
        this.barcodeURL = barcodeURL;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
