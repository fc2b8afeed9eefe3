/*
 * WiFi info screen: it binds WiFiPresenter and the toolbar presenter while the fragment is started
 * and unbinds both on stop. It shows the first five info page values in four text views and the
 * settings button, and opens the system WiFi picker when that button is tapped. Its view fields
 * and dependencies are filled in by the WifiFragment_ subclass, which also calls attachToolbar and
 * settingsButton.
 */
package com.torvezo.airport.view.wifi;

import android.content.Intent;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.model.infopages.InfoPageContentItem;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.toolbar.ToolbarView;
import com.torvezo.airport.view.toolbar.presenter.SimpleToolbarOwner;
import com.torvezo.airport.view.toolbar.presenter.ToolbarPresenter;

import java.util.List;

public class WifiFragment extends BaseFragment implements WiFiView {
    WiFiPresenter presenter;

    ToolbarView toolbarView;

    GATextView
            firstInfoText,
            secondInfoText,
            thirdInfoText,
            fourthInfoText;

    GATextView settingsButton;

    ToolbarPresenter toolbarPresenter;

    AnalyticsManager analyticsManager;

    private void bindPresenter() {
        // Skips bindView when the presenter reports it is already bound.
        if (!presenter.isBinded()) {
            presenter.bindView(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        bindPresenter();
        setupToolbar();
    }

    @Override
    public void onStop() {
        super.onStop();
        toolbarPresenter.unbindView();
        presenter.unbindView();
    }

    private void setupToolbar() {
        toolbarPresenter.bindView(new SimpleToolbarOwner(toolbarView) {
            @Override
            public void resetState() {
                // Resetting the toolbar state on this screen means leaving it.
                getNavigationProvider().navigateBack();
            }
        });

        toolbarView.setTitle(getString(R.string.wifi_screen_title));
        toolbarView.setToolbarColor(R.color.toolbar_blue_dash_color);
        toolbarView.setTitleTextSize(R.dimen.dashboad_toolbar_text_size);
    }

    void attachToolbar() {
        analyticsManager.sendScreenViewEvent("wifi");
        toolbarView.setToolbarPresenter(toolbarPresenter);
        toolbarPresenter.showPlainToolbar();
    }

    /**
     * Logs the tap, then goes through the presenter, which calls back openWifiSettings on the
     * bound view.
     */
    void settingsButton() {
        analyticsManager.sendItemSelectEvent("wifi/settings");
        presenter.onSettingsClick();
    }

    @Override
    public void openWifiSettings() {
        startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
    }

    @Override
    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void showInfoPages(List<InfoPageContentItem> infoPages) {
        // Needs at least five items; the presenter only calls this when the list has them.
        analyticsManager.sendItemSelectEvent("wifi/settings");
        firstInfoText.setText(infoPages.get(0).getValue());
        secondInfoText.setText(infoPages.get(1).getValue());
        thirdInfoText.setText(infoPages.get(2).getValue());
        fourthInfoText.setText(infoPages.get(3).getValue());
        settingsButton.setText(infoPages.get(4).getValue());
    }
}
