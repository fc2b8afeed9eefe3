/*
 * Shows the VAT refund information screen. MenuVATPresenter loads the content items, and this
 * fragment renders them into contentLayout with InfoPageViewBuilder and passes link-click streams
 * back to the presenter. Both presenters are bound in onResume and unbound in onPause, and onStop
 * also disposes the presenter's subscriptions. The fields are filled by MenuVATFragment_, which
 * injects dependencies during onCreate and finds the views before calling setupToolbar.
 */
package com.torvezo.airport.view.menu.vat;

import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MenuVATFragment extends BaseFragment implements MenuVATViewInterface {

    MenuVATPresenter presenter;

    ThirdPartApplicationOpener thirdPartAppOpener;

    InfoPageViewBuilder infoPageViewBuilder;

    ToolbarView toolbarView;

    LinearLayout contentLayout;

    ToolbarPresenter toolbarPresenter;

    /**
     * Read in pixels from a dimension resource by MenuVATFragment_ during onCreate.
     */
    int contentPadding;

    @Override
    public void onStop() {
        super.onStop();
        // Ends the click-stream subscriptions that the presenter collected in disposables.
        presenter.disposeSubscriptions();
    }

    @Override
    public void showContent(List<InfoPageContentItem> content) {
        // Content sent again on a resume replaces the item views rather than adding to them.
        contentLayout.removeAllViews();
        // The retailer and URL click streams go to the presenter, which keeps their subscriptions
        // until onStop.
        infoPageViewBuilder.addItemViews(content, contentLayout, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> stringObservable) {
                presenter.setOnLinkRetailerClickListener(stringObservable);
            }

            @Override
            public void onSystemClick(Observable<String> stringObservable) {
            }

            @Override
            public void onNavigationClick(Observable<String> stringObservable) {
            }

            @Override
            public void onUrlClick(Observable<String> stringObservable) {
                presenter.setOnLinkUrlClickListener(stringObservable);
            }
        });
    }

    /**
     * Called by MenuVATFragment_.onViewChanged after toolbarView is found.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);

        toolbarPresenter.setToolbarType("menu_vat_refund");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first bind starts the load, and every bind sends a screen-view event.
        presenter.bindView(this);

        // When the toolbar presenter resets this owner, the screen is left by navigating back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();

                MenuVATFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the two binds made in onResume.
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
