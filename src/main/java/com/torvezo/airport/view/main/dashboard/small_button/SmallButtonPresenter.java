/*
 * Presenter behind each small button, choosing an action by the model's button type. Contact-us
 * logs an analytics event and asks the bound view to show the contact screen. Special-assistance
 * logs its own event, then runs the link use case, and each InfoPageContentItem it emits is opened
 * as a URL through the view via runWhenBound. SmallButtonPresenter_ assigns the use case and the
 * analytics manager, and both must be set before handleClick runs.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import com.torvezo.airport.logic.usecase.GetSpecialAssistanceLink;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.presenter.BasePresenter;

import io.reactivex.observers.DisposableObserver;

public class SmallButtonPresenter extends BasePresenter<SmallButtonViewI> {
    GetSpecialAssistanceLink specialAssistanceLinkUseCase;

    AnalyticsManager analyticsManager;

    public void handleClick(SmallButtonModel model) {
        // Types other than the two constants match no case, so the click does nothing.
        switch (model.getSmallButtonType()) {
            case SmallButtonModel.SMALL_BUTTON_TYPE_SPECIAL_ASSISTANCE:
                onSpecialAssistanceClicked();
                break;
            case SmallButtonModel.SMALL_BUTTON_TYPE_CONTACT_US:
                onContactUsClicked();
                break;
        }
    }

    private void onContactUsClicked() {
        analyticsManager.sendItemSelectEvent("dashboard/showContactUs");
        runWhenBound(SmallButtonViewI::showContactUs);
    }

    private void onSpecialAssistanceClicked() {
        analyticsManager.sendItemSelectEvent("dashboard/showSpecialAssistance");

        specialAssistanceLinkUseCase.execute(new DisposableObserver<InfoPageContentItem>() {
            @Override
            public void onNext(InfoPageContentItem contentItem) {
                runWhenBound(v -> openItemUrl(contentItem, v));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            void openItemUrl(InfoPageContentItem item, SmallButtonViewI smallButtonView) {
                smallButtonView.openUrl(item.getUrl());
            }
        }, null);
    }
}
