/*
 * Bus and coach screen that acts as the view for ToAndFromCoachBusPresenter. onStart binds the
 * presenter and the toolbar presenter, giving the toolbar an owner whose reset navigates back, and
 * onStop unbinds both. The presenter pushes data in through setCoachTimes, setCoachTimesLabel,
 * showContent and showMessage. Taps on the two coach time options, and the retailer and URL link
 * streams, go back to the presenter.
 */
package com.torvezo.airport.view.to_and_from.views;

import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCoachBusInterface;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromCoachBusPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class ToAndFromCoachBusFragment extends BaseFragment implements ToAndFromCoachBusInterface {

    TrainGetMeToView trainGetMeToView;
    GATextView coachTimesLabelView;

    LinearLayout infoContainer;

    ToolbarView toolbarView;

    ToAndFromCoachBusPresenter presenter;

    ToolbarPresenter toolbarPresenter;

    InfoPageViewBuilder infoPageBuilder;

    ThirdPartApplicationOpener appOpener;

    @Override
    public void setCoachTimes(String northCoachTimes, String southCoachTimes) {
        // The first option maps to the north times callback and the second to the south, matching
        // the order of the arguments.
        trainGetMeToView.setOptions(northCoachTimes, southCoachTimes, new TrainGetMeToView.GetMeByTrainClickListener() {
            @Override
            public void onSecondOptionClick() {
                presenter.onSouthCoachTimesClick();
            }

            @Override
            public void onFirstOptionClick() {
                presenter.onNorthCoachTimesClick();
            }
        });
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showContent(List<InfoPageContentItem> infoPages) {
        // Builds the info views only once; if the container already has children, later calls
        // return early even when the pages differ.
        if (infoContainer.getChildCount() > 0) return;

        // Only the retailer and URL link streams are passed to the presenter; the system and
        // navigation streams are not used here.
        infoPageBuilder.addItemViews(infoPages, infoContainer, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> onLinkRetailerClickListener) {
                presenter.setOnLinkRetailerClickListener(onLinkRetailerClickListener);
            }

            @Override
            public void onSystemClick(Observable<String> onLinkSystemClickListener) {
                //ignored
            }

            @Override
            public void onNavigationClick(Observable<String> onLinkNavigationClickListener) {
                //ignored
            }

            @Override
            public void onUrlClick(Observable<String> onLinkUrlClickListener) {
                presenter.setOnLinkUrlClickListener(onLinkUrlClickListener);
            }
        });
    }

    public ToAndFromCoachBusPresenter getPresenter() {
        return presenter;
    }

    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "BUS & COACH");
    }

    @Override
    public void setCoachTimesLabel(String coachTimes) {
        coachTimesLabelView.setText(coachTimes);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Bound on each start, paired with the unbind in onStop.
        presenter.bindView(this);

        // resetState runs the default reset first, then leaves the screen through the navigation
        // provider.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();

                ToAndFromCoachBusFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    /**
     * Unbinds before the superclass call, the reverse of the order in onStart.
     */
    @Override
    public void onStop() {
        presenter.unbindView();
        toolbarPresenter.unbindView();

        super.onStop();
    }
}
