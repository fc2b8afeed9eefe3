/*
 * Screen that lists info-page items in a linear container under a toolbar, driven by a presenter.
 * onStart binds the presenter and the toolbar presenter, and onStop unbinds both. While bound, the
 * presenter calls showInfoPages, whose item views hand their click streams back to the presenter.
 * The fields are assigned by the subclass before onStart, and setupToolbar needs toolbarView and
 * toolbarPresenter to be set already.
 */
package com.torvezo.airport.view.menu.premium.security;

import android.widget.LinearLayout;

import com.torvezo.airport.manager.DeviceManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MenuPremiumSecurityFragment extends BaseFragment implements MenuPremiumSecurityViewInterface {

    MenuPremiumSecurityPresenter presenter;

    ToolbarView toolbarView;

    LinearLayout infoContainer;

    ToolbarPresenter toolbarPresenter;

    InfoPageViewBuilder infoPageViewBuilder;

    DeviceManager deviceManager;

    @Override
    public void showMessage(String txt) {
        super.showToast(txt);
    }

    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_premium_security");
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);

        // When the toolbar owner's state is reset, the default reset runs first and then this
        // screen navigates back through the navigation provider.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                getNavigationProvider().navigateBack();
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
    public void showInfoPages( List<InfoPageContentItem> items, String buttonText) {
        // Show the views only once
        if (infoContainer.getChildCount() >= items.size()) {
            // Every bind of the presenter can call this method again. With 3 items and 3 children
            // already present, 3 >= 3 returns here, so the views are not built twice.
            return;
        }

        // Only the retailer and URL click streams are passed to the presenter, which subscribes to
        // them. The system and navigation streams are not passed on.
        infoPageViewBuilder.addItemViews( items, infoContainer, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> clickObservable) {
                presenter.setOnLinkRetailerClickListener( clickObservable );
            }

            @Override
            public void onUrlClick(Observable<String> clickObservable) {
                presenter.setOnLinkUrlClickListener(clickObservable);
            }

            @Override
            public void onSystemClick(Observable<String> clickObservable) {
            }

            @Override
            public void onNavigationClick(Observable<String> clickObservable) {
            }
        });
    }

}
