/*
 * Shows an overlay with a title, a message and one button, used to warn that the arrival is late
 * for premium passport control. Once the view exists, setupViews logs a screen view and fills all
 * three texts from string resources. The OK button and a close request each log their own
 * item-select event before closing the overlay.
 */
package com.torvezo.airport.view.main.flight_page.premiumpassportcontrol;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.component.widgets.GATextView;

public class PremiumPassportControlWarningFragment extends OverlayFragment {

    GATextView titleText;

    GATextView messageText;

    GATextView okButton;

    AnalyticsManager analyticsManager;

    String flightId;

    /**
     * Requires analyticsManager and the three text views to be assigned already; the subclass
     * calls this only at the end of its view lookups.
     */
    void setupViews() {
        analyticsManager.sendScreenViewEvent("PremiumPassportControlLateInfo");
        titleText.setText(getString(R.string.flightpage_premium_passport_control_arrival_late_title));
        messageText.setText(getString(R.string.flightpage_premium_passport_control_arrival_late_message));
        okButton.setText(getString(R.string.flightpage_premium_passport_control_arrival_late_ok));
    }

    void onOkClicked() {
        // The OK path and the back path log different event names, so analytics can tell which way
        // the overlay was dismissed.
        analyticsManager.sendItemSelectEvent("RemoveFlight/ok");
        close();
    }

    @Override
    public void onCloseRequested() {
        analyticsManager.sendItemSelectEvent("RemoveFlight/back");
        close();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
