/*
 * Fragment that shows the notification prompt and forwards the allow and cancel taps to its
 * presenter. It binds the presenter as its view from onStart until onStop. Its subclass fills in
 * the view fields, the presenter, the flight ID and the return flag.
 */
package com.torvezo.airport.view.notification.settings;

import android.widget.ImageView;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightAddedFragment_;

public class NotificationsSettingsFragment extends BaseFragment implements NotificationSettingsInterface {
    String flightID;

    GATextView titleView;

    GATextView noteView;

    GATextView allowView;

    GATextView cancelView;

    ImageView logoView;

    NotificationSettingsPresenter presenter;

    boolean returnFlight = false;

    @Override
    public void navigateToFlightAdded() {
        // Passes this screen's flight ID and return flag on to the added-flight screen.
        getNavigationProvider().showFragment(FindFlightAddedFragment_.createBuilder()
                .setFlightId(flightID)
                .setReturnFlight(returnFlight)
                .build());
    }

    @Override
    public void onCloseRequested() {
        // Closing goes back and also runs the cancel path, which turns notifications off.
        getNavigationProvider().navigateBack();
        onCancelClicked();
    }

    @Override
    public void bindModel(NotificationSettingsModel model) {
        titleView.setText(model.getTitle());
        noteView.setText(model.getNote());
        allowView.setText(model.getAllow());
        cancelView.setText(model.getCancel());
    }

    @Override
    public void loadPlaceholder() {
        PicassoManager.getInstance().getPicasso().load(2131165292).into(logoView);
    }

    void onAllowClicked() {
        presenter.requestNotifications();
    }

    void onCancelClicked() {
        presenter.disableNotifications();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with unbindView in onStop, so each start binds the presenter once.
        presenter.bindView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unbindView();
    }
}
