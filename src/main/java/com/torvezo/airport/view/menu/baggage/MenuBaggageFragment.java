/*
 * Shows the baggage and security info page. Once the views are bound, setupToolbar connects the
 * toolbar, and onStart binds MenuBaggagePresenter, which pushes items to showContent and messages
 * to showMessage. showContent has InfoPageViewBuilder add one view per item to contentLayout. It
 * hands the retailer and URL click streams back to the presenter, which subscribes to them.
 */
package com.torvezo.airport.view.menu.baggage;

import android.widget.LinearLayout;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

public class MenuBaggageFragment extends BaseFragment implements MenuBaggageViewInterface {

    LinearLayout contentLayout;

    ToolbarView toolbarView;

    ToolbarPresenter toolbarPresenter;

    MenuBaggagePresenter presenter;

    InfoPageViewBuilder infoPageViewBuilder;

    @Override
    public void showMessage(String message) {
        super.showToast(message);
    }

    @Override
    public void showContent(List<InfoPageContentItem> items) {
        // Keeps a later render from adding the same items twice: with 4 children already in
        // contentLayout and 4 items, nothing is added; with 0 children and 4 items, all 4 are
        // built.
        if (contentLayout.getChildCount() >= items.size()) return;

        infoPageViewBuilder.addItemViews(items, contentLayout, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> listener) {
                presenter.setOnLinkRetailerClickListener(listener);
            }

            @Override
            public void onUrlClick(Observable<String> listener) {
                presenter.setOnLinkUrlClickListener(listener);
            }

            @Override
            public void onNavigationClick(Observable<String> listener) {
            }

            @Override
            public void onSystemClick(Observable<String> listener) {
            }
        });
    }

    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        // setupToolbar reads toolbarView, so it must run after the view lookups have assigned it.
        toolbarPresenter.setToolbarType("menu_baggage_security");
    }

    /**
     * Both presenters are bound here and unbound in onStop, so the presenters only call back into this
     * fragment between these two points.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.bindView(this);
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();
                MenuBaggageFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }
}
