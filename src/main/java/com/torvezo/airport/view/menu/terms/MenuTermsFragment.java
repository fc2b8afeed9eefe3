/*
 * Shows the terms and conditions screen. MenuTermsPresenter loads the content items, and this
 * fragment renders them into contentLayout with InfoPageViewBuilder. Link-click streams from the
 * rendered items go back to the presenter. Both presenters are bound in onResume and unbound in
 * onPause. The fields are filled by the subclass MenuTermsFragment_, which injects dependencies
 * during onCreate, finds the views once the view exists, and then calls setupToolbar.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.Intent;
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

public class MenuTermsFragment extends BaseFragment implements MenuTermsViewInterface {

    /**
     * Found in the inflated layout by MenuTermsFragment_ and set back to null when the view is
     * destroyed.
     */
    ToolbarView toolbarView;

    LinearLayout contentLayout;

    /**
     * Bound to a toolbar owner only between onResume and onPause.
     */
    ToolbarPresenter toolbarPresenter;

    /**
     * Created for this fragment by MenuTermsFragment_ during onCreate, so it keeps the loaded
     * content across view re-binds.
     */
    MenuTermsPresenter presenter;

    ThirdPartApplicationOpener thirdPartAppOpener;

    InfoPageViewBuilder infoPageViewBuilder;

    @Override
    public void showMessage(String message) {
        // Routes presenter text, such as the retailer-link notice, to the base class toast.
        super.showToast(message);
    }

    @Override
    public void showContent(List<InfoPageContentItem> content) {
        // Content sent again on a resume replaces the item views rather than adding to them.
        contentLayout.removeAllViews();

        // The builder hands each clickable item's click stream back through these callbacks. Only
        // the retailer and URL streams reach the presenter, which subscribes to them.
        infoPageViewBuilder.addItemViews(content, contentLayout, new InfoPageViewBuilder.OnClickListener() {
            @Override
            public void onRetailerClick(Observable<String> stringObservable) {
                // The presenter answers each emission with a fixed message and does not open
                // anything.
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
                // The presenter maps each emitted URL to an ACTION_VIEW intent, which comes back
                // to this fragment through openIntent.
                presenter.setOnLinkUrlClickListener(stringObservable);
            }
        });
    }

    /**
     * Called from MenuTermsFragment_.onViewChanged after toolbarView is found, so it must not run
     * before the view exists.
     */
    void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("menu_terms");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first bind starts the load, and later binds resend any content already cached.
        presenter.bindView(this);

        // The owner wraps this screen's toolbar view. When the toolbar presenter resets its state,
        // the screen is left by navigating back.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                super.resetState();

                MenuTermsFragment.this.getNavigationProvider().navigateBack();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Undoes both bindings made in onResume, in the same order.
        presenter.unbindView();
        toolbarPresenter.unbindView();
    }

    @Override
    public void openIntent(Intent intent) {
        // Launching is delegated to the opener, with the hosting activity as context.
        thirdPartAppOpener.launchIntent(intent, getActivity());
    }
}
