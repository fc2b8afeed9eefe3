package com.torvezo.airport.view.main.flight_page.status;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import dd.a_2;
import dd.b_2;
import dd.c_2;

/**
 * Subclass that inflates the layout and binds the annotated fields and click handler.
 */
public final class FlightStatusView_ extends FlightStatusView
        implements a_2, b_2 {

    private boolean viewInflated = false;

    private final c_2 viewHelper = new c_2();

    public FlightStatusView_(Context context) {
        super(context);
        // Runs while the helper is installed so this view gets registered with it, then the
        // earlier helper is put back.
        initDependencies();
    }

    public static FlightStatusView create(Context context) {
        FlightStatusView_ instance = new FlightStatusView_(context);
        // Views built in code never get onFinishInflate from the framework, so it is called here
        // to inflate and bind.
        instance.onFinishInflate();
        return instance;
    }

    private void initDependencies() {
        c_2 previousValue = c_2.c(viewHelper);
        c_2.b(this);
        c_2.c(previousValue);
    }

    @Override
    public <T extends View> T T1(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void Y1(a_2 hasViews) {
        // The lookups may return null when the layout lacks an id, which is why the click listener
        // is guarded.
        statusText = ((GATextView) hasViews.T1(R.id.statusText));
        refreshButton = ((ImageButton) hasViews.T1(R.id.refreshButton));
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlightStatusView_.this.refreshButtonClicked();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second call from inflating the layout twice and duplicating the
        // children.
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.flight_status_view, this);
            viewHelper.a(this);
        }
        // The superclass hook is called on every call, whether or not inflation ran this time.
        super.onFinishInflate();
    }
}
