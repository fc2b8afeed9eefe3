/*
 * Passport-control info screen that binds itself to MenuPassportPresenter and the toolbar
 * presenter on resume and unbinds both on pause. The presenter pushes a list of content items into
 * showContent. That method builds rows into contentLayout through InfoPageViewBuilder and hands
 * the retailer and URL click streams back to the presenter to subscribe. The toolbar is set to the
 * menu_passport type, and resetting its state navigates back.
 */
package com.torvezo.airport.view.menu.passport;

import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MenuPassportFragment extends BaseFragment implements MenuPassportViewInterface {

    MenuPassportPresenter presenter;
    ToolbarPresenter toolbarPresenter;

    InfoPageViewBuilder pageBuilder;

    ToolbarView toolbarView;
    LinearLayout contentLayout;

    @Override
    public void trackEvent(String description) {
        showToast(description);
    }

    @Override
    public void showContent(List<InfoPageContentItem> contentItems) {
        // Content is only built once per view
        if (contentLayout.getChildCount() > 0) {
            return;
        }
        pageBuilder.addItemViews(contentItems, contentLayout, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> observable) {
                presenter.setOnLinkRetailerClickListener(observable);
            }

            // The system and navigation click streams are not subscribed, so those items do
            // nothing on this screen.
            @Override
            public void onSystemClick(Observable<String> observable) {

            }

            @Override
            public void onNavigationClick(Observable<String> observable) {

            }

            @Override
            public void onUrlClick(Observable<String> observable) {
                presenter.setOnLinkUrlClickListener(observable);
            }
        });
    }

    /**
     * Uses toolbarView, so this must run after the view lookup that assigns it.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_passport");
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
