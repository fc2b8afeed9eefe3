/*
 * View contract for the train screen: show the model, launch intents, open web links and set the
 * train-times label.
 */
package com.torvezo.airport.view.to_and_from.presenter;

import android.app.Activity;
import android.content.Intent;

import com.torvezo.airport.view.base.BaseWebLinkOpenerInterface;
import com.torvezo.airport.view.to_and_from.model.ToAndFromModel;

public interface ToAndFromTrainInterface extends BaseWebLinkOpenerInterface {
    void showModel(ToAndFromModel model);

    void launchIntent(Intent intent);

    Activity getActivity();

    void setTrainTimesLabel(String value);
}
