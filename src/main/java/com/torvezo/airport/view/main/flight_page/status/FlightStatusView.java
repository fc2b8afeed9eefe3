/*
 * Status row that shows a message in upper case. When its refresh button is tapped, it starts a
 * pulse on the button and then notifies the listener from the most recent bindMessage call. Its
 * child views are assigned by the generated subclass, so instances come from that subclass's
 * create method.
 */
package com.torvezo.airport.view.main.flight_page.status;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.torvezo.airport.R;
import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.flight_status_view)
public class FlightStatusView extends FrameLayout {

    @ViewById
    GATextView statusText;

    @ViewById
    ImageButton refreshButton;

    private OnStatusRefresh refreshListener;

    public FlightStatusView(@NonNull Context context) {
        super(context);
    }

    public void bindMessage(String message, OnStatusRefresh refreshListener) {
        this.refreshListener = refreshListener;
        // A null or empty message leaves whatever text the view already showed, but the listener
        // is still replaced.
        if (!TextUtils.isEmpty(message)) {
            statusText.setText(message.toUpperCase());
        }
    }

    @Click
    void refreshButtonClicked() {
        ViewUtils.startPulsing(getContext(), refreshButton);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

}
