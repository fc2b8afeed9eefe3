/*
 * Screen that asks the user to allow notifications. It shows the texts and the image that the
 * presenter pushes and forwards button taps to the presenter. It moves to the flight-added screen
 * when the presenter calls openFlightAdded. The presenter is bound in onResume and unbound in
 * onPause, and NotificationAllowFragment_ fills in the views, the presenter and the arguments.
 */
package com.torvezo.airport.view.notification.allow;

import android.widget.ImageView;

import com.torvezo.airport.manager.PicassoManager;
import com.torvezo.airport.view.base.BaseFragment;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.findflight.FindFlightAddedFragment_;

public class NotificationAllowFragment
        extends BaseFragment
        implements NotificationAllowInterface {

    NotificationAllowPresenter presenter;

    GATextView titleView;
    GATextView noteView;
    GATextView allowButton;
    GATextView cancelButton;
    ImageView imageView;

    String flightId;

    boolean returnFlight = false;

    /**
     * Called at the end of NotificationAllowFragment_.onViewChanged. flightId is null when the
     * arguments hold no flightID.
     */
    void passFlightId() {
        presenter.setFlightID(flightId);
    }

    @Override
    public void showModel(NotificationAllowModel model) {
        titleView.setText(model.getTitle());
        noteView.setText(model.getNote());
        allowButton.setText(model.getAllow());
        cancelButton.setText(model.getCancel());
    }

    @Override
    public void openFlightAdded() {
        // Passes on the flight id and the return-flight flag that were read from the arguments.
        getNavigationProvider().showFragment(FindFlightAddedFragment_.createBuilder().setFlightId(flightId).setReturnFlight(returnFlight).build());
    }

    @Override
    public void onCloseRequested() {
        cancelButton();
    }

    void allowButton() {
        presenter.enableNotifications();
    }

    @Override
    public void showImage() {
        PicassoManager.getInstance().getPicasso().load(2131165291).into(imageView);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bindView(this);
    }

    void cancelButton() {
        presenter.disableNotifications();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbindView();
    }
}
