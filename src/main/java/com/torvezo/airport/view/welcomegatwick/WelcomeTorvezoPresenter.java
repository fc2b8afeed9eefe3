/*
 * Loads the welcome info pages through a use case and turns link taps from the view into actions.
 * Each bind starts the use case with a fresh observer, whose items go to the view's showInfoPages,
 * and each unbind disposes the use case. URL taps become view intents passed to openIntent, while
 * retailer taps show a fixed message. All view calls go through runWhenBound.
 */
package com.torvezo.airport.view.welcomegatwick;

import android.content.Intent;
import android.net.Uri;

import com.torvezo.airport.logic.usecase.infopages.GetWelcomeTorvezoInfoPageUseCase;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.model.infopages.InfoPagesItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class WelcomeTorvezoPresenter  extends BasePresenter<WelcomeTorvezoView> {

    GetWelcomeTorvezoInfoPageUseCase infoPageUseCase;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        infoPageUseCase.execute(new WelcomeTorvezoPresenterObserver(), null);
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Each run gets a new observer; pages that arrive again are ignored by a fragment whose
        // layout is already filled.
        infoPageUseCase.execute(new WelcomeTorvezoPresenterObserver(), null);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Runs after the base unbind, so every unbind also disposes the use case.
        infoPageUseCase.dispose();
    }

    public void setOnLinkRetailerClickListener(final Observable<String> retailerLinkObservable)
    {
        // The link value itself is not used: every emission shows the same message.
        retailerLinkObservable.subscribe(this::onRetailerLinkClick);
    }

    public void setOnLinkUrlClickListener(final Observable<String> observable) {
        // Each emitted string becomes an ACTION_VIEW intent; for example a web address maps to an
        // intent that views that address, which is then handed to the view.
        observable
            .map(this::buildViewIntent)
            .subscribe(this::onUrlIntent);
    }

    private Intent buildViewIntent(final String url) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The new-task flag makes the target activity start in its own task.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return viewIntent;
    }

    private void handleError(Throwable e) {
        Timber.e(e, "getWelcomeToTorvezoError");
    }

    private void onContentLoaded(final List<InfoPageContentItem> infoPages) {
        runWhenBound(view -> showPages(infoPages, view));
    }

    private static void showPages(final List infoPages, final WelcomeTorvezoView view) {
        view.showInfoPages(infoPages);
    }

    private static void showLinkClicked(final WelcomeTorvezoView view) {
        view.showMessage("Link, click on link");
    }

    private void onRetailerLinkClick(final String retailerLink) throws Exception
    {
        runWhenBound(view -> showLinkClicked(view));
    }

    private static void openIntentOnView(final Intent intent, final WelcomeTorvezoView view) {
        view.openIntent(intent);
    }

    private void onUrlIntent(final Intent intent) throws Exception
    {
        runWhenBound(view -> openIntentOnView(intent, view));
    }

    /**
     * onNext passes each item's content list on, onError only logs, and completion needs no
     * action.
     */
    private class WelcomeTorvezoPresenterObserver extends DisposableObserver<InfoPagesItem> {
        @Override
        public void onComplete() { }

        @Override
        public void onError(final Throwable e) {
            handleError(e);
        }

        @Override
        public void onNext(final InfoPagesItem infoPagesItem) {
            onContentLoaded(infoPagesItem.getContent());
        }
    }
}
