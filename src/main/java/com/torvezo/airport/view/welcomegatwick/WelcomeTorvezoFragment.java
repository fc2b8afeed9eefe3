package com.torvezo.airport.view.welcomegatwick;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.utils.InfoPageViewBuilder;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * Screen that lists the welcome info pages and routes link taps to the presenter. Its injected
 * fields are assigned by WelcomeTorvezoFragment_, so they stay null in a plain instance.
 */
public class WelcomeTorvezoFragment extends BaseFragment implements WelcomeTorvezoView {

    ToolbarView      toolbarView;

    ToolbarPresenter toolbarPresenter;
    WelcomeTorvezoPresenter presenter;

    LinearLayout contentLayout;

    ThirdPartApplicationOpener thirdPartyAppOpener;

    InfoPageViewBuilder infoPageViewBuilder;

    private void setupToolbar() {
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.setToolbarType("departure");
    }

    @Override
    public void showMessage(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInfoPages(final List<InfoPageContentItem> pageItems) {
        // Content is added only once: a return to the screen delivers it again.
        if (contentLayout.getChildCount() > 0) return;
        // Only URL and retailer taps are handled. System and navigation taps are accepted and
        // ignored.
        infoPageViewBuilder.addItemViews(pageItems, contentLayout, new InfoPageViewBuilder.OnClickListener()
        {
            @Override
            public void onSystemClick(final Observable<String> urlObservable) {

            }

            @Override
            public void onNavigationClick(final Observable<String> urlObservable) {
            }

            @Override
            public void onUrlClick(final Observable<String> urlObservable)
            {
                // The presenter subscribes to the tap stream, so each emission opens a view
                // intent.
                presenter.setOnLinkUrlClickListener(urlObservable);
            }

            @Override
            public void onRetailerClick(final Observable<String> retailerLinkObservable) {
                presenter.setOnLinkRetailerClickListener(retailerLinkObservable);
            }
        });
    }

    void setUpViews() {
        setupToolbar();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both presenters are bound here and unbound in onStop, so every bind is matched by one
        // unbind.
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void clearIndicator() {
                // The toolbar's indicator acts as a back button.
                getNavigationProvider().navigateBack();
            }
        });
        // Binding triggers a content load in the presenter each time, so the list is fetched again
        // on every bind.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
        presenter.unbindView();
    }

    @Override
    public void openIntent(final Intent intent) {
        thirdPartyAppOpener.launchIntent(intent, getActivity());
    }
}
