/*
 * Overlay that asks the user to confirm removing a flight. setupTexts logs a screen view and fills
 * the title, message and confirm texts from string resources. Cancel and back each log their own
 * event and close. OK logs, asks MainPagePresenter to remove flightId and then closes.
 * setMainPagePresenter must be called before OK is pressed with a non-empty flightId.
 */
package com.torvezo.airport.view.main.flight_page;

import android.text.TextUtils;

import com.torvezo.airport.manager.AnalyticsManager;
import com.torvezo.airport.view.base.OverlayFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.main.MainPagePresenter;

public class FlightRemoveFragment extends OverlayFragment {

    GATextView titleText;
    GATextView messageText;
    GATextView confirmButtonText;

    AnalyticsManager analyticsManager;

    String flightId;

    private MainPagePresenter mainPagePresenter;

    void onCancelClicked() {
        analyticsManager.sendItemSelectEvent("RemoveFlight/cancel");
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

    void setupTexts(){
        analyticsManager.sendScreenViewEvent("RemoveFlight");
        titleText.setText(getString(2131558620));
        messageText.setText(getString(2131558621));
        confirmButtonText.setText(getString(2131558619));
    }

    void onOkClicked() {
        analyticsManager.sendItemSelectEvent("RemoveFlight/ok");
        // A null or empty flightId skips removal, but the overlay still closes.
        if(!TextUtils.isEmpty(flightId)) {
            mainPagePresenter.removeFlight(flightId);
        }
        close();
    }

    public void setMainPagePresenter(MainPagePresenter mainPagePresenter) {
        this.mainPagePresenter = mainPagePresenter;
    }
}
