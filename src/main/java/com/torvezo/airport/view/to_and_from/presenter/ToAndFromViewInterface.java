/*
 * View contract for the travel list screen. It shows the model, opens each travel method's detail
 * screen and opens web links through the base interface.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.app.Activity;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;

public interface ToAndFromViewInterface extends BaseWebLinkOpenerInterface {
    void showModel(ToAndFromModel model);

    void openTaxiInfo();

    void openDrivingInfo();

    void openCyclingInfo();

    void openDropOffInfo();

    void openCoachInfo();

    void openTrainInfo();

    Activity getActivity();
}
