/*
 * Overlay showing a car location note's text and closing on request; the generated subclass
 * assigns both fields before these methods run.
 */
package com.torvezo.airport.view.car;

import android.widget.TextView;

import com.torvezo.airport.model.CarLocationInfo;
import com.torvezo.airport.view.base.OverlayFragment;

public class CarNoteInfoFragment extends OverlayFragment {

    TextView noteText;

    CarLocationInfo locationInfo;

    void updateNoteText() {
        noteText.setText(locationInfo.getText());
    }

    void onCloseClick() {
        close();
    }
}
