package com.torvezo.airport.view.main.flight_page.list_item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.torvezo.airport.utils.ViewUtils;
import com.torvezo.airport.view.component.widgets.GATextView;

/**
 * The class defining the layout showing the baggage status with a refresh button.
 */
public class BaggageInHallView extends FrameLayout {

    /**
     * This will anchor to R.id.status
     */
    GATextView textView;

    /**
     * This will anchor to R.id.btnRefresh
     */
    ImageButton button;
    private OnStatusRefresh listener;

    protected BaggageInHallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The interface to handle the status-refresh event.
     */
    public interface OnStatusRefresh {

        void onRefresh();
    }

    public void setOnStatusRefresh(OnStatusRefresh listener) {
        this.listener = listener;
    }

    /**
     * This will anchor to R.id.btnRefresh onClick
     */
    void onRefreshClicked() {
        // The refresh icon starts its looping animation before the listener runs, and even when no
        // listener is set.
        ViewUtils.startLooping(getContext(), button);

        if(listener != null){
            listener.onRefresh();
        }
    }
}
