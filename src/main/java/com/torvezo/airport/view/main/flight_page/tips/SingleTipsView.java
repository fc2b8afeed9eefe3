/*
 * A clickable row that shows one tip's text and passes clicks to the presenter. The presenter
 * calls back openKidsTravel or openBusinessTravel, and each opens its fragment through the
 * NavigationProvider. The presenter is bound when the view is attached to a window and unbound
 * when it is detached. The presenter and textView are filled in by SingleTipsView_, so instances
 * come from SingleTipsView_.build rather than this constructor alone.
 */
package com.torvezo.airport.view.main.flight_page.tips;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.travelingforbuisness.TravellingForBusinessFragment_;
import com.torvezo.airport.view.travelingwithkids.TravellingWithChildrenFragment_;

@SuppressLint("ViewConstructor")
public class SingleTipsView extends RelativeLayout implements FlightTipsViewI {

    // set by the generated SingleTipsView_
    FlightTipsPresenter presenter;

    GATextView textView;
    private NavigationProvider navigationProvider;

    /**
     * textView stays null here and is only set once SingleTipsView_ inflates the layout.
     */
    public SingleTipsView(Context context, NavigationProvider navigationProvider1) {
        super(context);
        setBackgroundResource(2131165323);
        this.navigationProvider = navigationProvider1;
    }

    private void onItemClick(FlightTipsModel model, View view) {
        presenter.onTipClicked(model);
    }

    /**
     * Reached through the presenter for tip type 1, after the analytics event has been sent.
     */
    @Override
    public void openKidsTravel() {
        navigationProvider.showFragment(TravellingWithChildrenFragment_.builder().build());
    }

    @Override
    public void openBusinessTravel() {
        navigationProvider.showFragment(TravellingForBusinessFragment_.builder().build());
    }

    /**
     * Each bind replaces the click listener, so a recycled row reports the model it was last bound
     * to.
     */
    public void bind(FlightTipsModel model) {
        textView.setText(model.getText());
        setOnClickListener(v -> onItemClick(model, v));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binding follows attachment, so a row scrolled off screen and detached is unbound from
        // the presenter.
        presenter.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbindView();
    }
}
