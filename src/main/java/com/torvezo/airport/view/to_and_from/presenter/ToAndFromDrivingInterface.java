/*
 * View contract for the driving and parking page: it shows the travel model and a driving times
 * label, launches intents and exposes its activity, and inherits URL opening.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.app.Activity;
import android.content.Intent;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;

public interface ToAndFromDrivingInterface extends BaseWebLinkOpenerInterface {

    void setDrivingTimesLabel(String s);

    void showTravelModel(ToAndFromModel model);

    void launchIntent(Intent intent);

    Activity getActivity();
}
