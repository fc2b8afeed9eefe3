/*
 * Presents the terms screen: from both onFirstBind and onBind it queues a showTerms call on the
 * view through runWhenBound and sends a "Terms&Conditions" screen view event.
 */
package com.torvezo.airport.view.offers.terms;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.view.base.presenter.BasePresenter;

public class TermsPresenter extends BasePresenter<TermsViewInterface> {

    /**
     * Both fields are set by the subclass on creation; analyticsManager must be set before any
     * bind.
     */
    Context context;
    AnalyticsManager analyticsManager;

    //Static method holders //////////////////////////////////////////////////////////////////////
    private static void showTermsOnStart(TermsViewInterface view) {
        view.showTerms();
    }

    private static void showTermsOnStop(TermsViewInterface view) {
        view.showTerms();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        runWhenBound(view -> showTermsOnStart(view));
        analyticsManager.sendScreenViewEvent("Terms&Conditions");
    }

    @Override
    protected void onBind() {
        super.onBind();
        runWhenBound(view -> showTermsOnStop(view));
        analyticsManager.sendScreenViewEvent("Terms&Conditions");
    }
}
