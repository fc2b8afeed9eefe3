/*
 * Builds a FindFlightItemView from code. The constructor injects findFlightBean and registers this
 * view for view-change callbacks. The first onFinishInflate inflates find_flight_item into this
 * frame and fires the notifier. onViewChanged then looks up the four child views and attaches the
 * add and info click handlers. build runs construction and onFinishInflate together, so callers
 * get a row whose fields are set before they call bind.
 */
package com.torvezo.airport.view.findflight.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvezo.airport.R;
import com.torvezo.airport.data.bean.FindFlightBean_;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

public final class FindFlightItemView_ extends FindFlightItemView implements HasViews, OnViewChangedListener {

    /**
     * Keeps inflation to a single time even though build calls onFinishInflate and the framework
     * may call it again.
     */
    private boolean hasInflated = false;

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public FindFlightItemView_(Context context) {
        super(context);
        injectDependencies();
    }

    /**
     * A view created in code is not inflated by the framework, so the inflate step is started here
     * by hand.
     */
    public static FindFlightItemView build(Context context) {
        FindFlightItemView_ instance = new FindFlightItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void injectDependencies() {
        // swap in this view's helper while injecting, then restore the previous one
        OnViewChangedNotifier injectionHelper = OnViewChangedNotifier.replaceNotifier(this.notifier);
        // Registers with this view's own notifier while it is the current one, so the later
        // notifyViewChanged in onFinishInflate reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.findFlightBean = FindFlightBean_.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(injectionHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.dateText = (GATextView) viewFinder.internalFindViewById(R.id.dateText);
        this.flightNumberText = (GATextView) viewFinder.internalFindViewById(R.id.flightNumberText);
        this.infoImage = (ImageView) viewFinder.internalFindViewById(R.id.infoImage);
        this.addButton = (GATextView) viewFinder.internalFindViewById(R.id.addButton);
        if (addButton != null) {
            this.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FindFlightItemView_.this.onAddClicked();
                }
            });
        }
        if (infoImage != null) {
            this.infoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FindFlightItemView_.this.onInfoClicked();
                }
            });
        }
    }

    @Override
    public void onFinishInflate() {
        if (!this.hasInflated) {
            this.hasInflated = true;
            inflate(getContext(), R.layout.find_flight_item, this);
            // Notifies only after inflate, so the lookups in onViewChanged can find the new
            // children.
            this.notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
