/*
 * Drop-off information screen that binds a content presenter and a toolbar presenter while started
 * and fills a vertical layout with info-page items. ToAndFromDropOffFragment_ fills the presenter,
 * helper and view fields, calls setupToolbar once the views are found, and unbinds nothing itself.
 * Retailer and URL link clicks in the built items are handed back to the presenter as observables.
 */
package com.torvezo.airport.view.to_and_from.views.dropoff;

import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDropOffInterface;
import com.torvezo.airport.view.to_and_from.presenter.ToAndFromDropOffPresenter;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class ToAndFromDropOffFragment extends BaseFragment implements ToAndFromDropOffInterface {

    /**
     * Filled by ToAndFromDropOffFragment_ before onCreate; the two view fields are set only while
     * a view exists.
     */
    ToAndFromDropOffPresenter presenter;
    ToolbarPresenter toolbarPresenter;
    InfoPageViewBuilder infoPageBuilder;
    ThirdPartApplicationOpener appOpener;

    ToolbarView toolbarView;
    LinearLayout contentLayout;

    @Override
    public void onStart() {
        super.onStart();
        // Binding happens in onStart and is undone in onStop, so the presenters only talk to this
        // fragment while it is visible.
        presenter.bindView(this);
        // The anonymous owner turns a toolbar reset into back navigation instead of only resetting
        // the toolbar's own state.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView){
            @Override
            public void resetState() {
                super.resetState();
                getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        presenter.unbindView();
        toolbarPresenter.unbindView();
        super.onStop();
    }

    /**
     * Needs toolbarView to be found already; the subclass calls this right after its view lookup.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarTypeWithLabel("to_from_airport", "Drop Off");
    }

    public ToAndFromDropOffPresenter getPresenter() {return presenter;}

    @Override
    public void showMessage(String message) {super.showToast(message);}

    @Override
    public void showContent(List<InfoPageContentItem> content) {
        // Once any child is present the call returns early, so a second content delivery neither
        // duplicates nor replaces the existing items.
        if (contentLayout.getChildCount() > 0) { return; }

        // Only retailer and URL clicks reach the presenter; navigation and system clicks are
        // ignored.
        infoPageBuilder.addItemViews(content, contentLayout, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> consumer) {presenter.setOnLinkRetailerClickListener(consumer);}
            @Override
            public void onNavigationClick(Observable<String> consumer) {}
            @Override
            public void onSystemClick(Observable<String> consumer) {}
            @Override
            public void onUrlClick(Observable<String> consumer) {presenter.setOnLinkUrlClickListener(consumer);}
        });
    }
}
