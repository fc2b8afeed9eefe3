/*
 * A concrete flight page view built on the AndroidAnnotations view API. create constructs it,
 * injects the presenter, dialog helper and alert manager, then forces inflation. Inflating the
 * layout fires the view notifier, whose onViewChanged finds the RecyclerView and calls
 * initRecyclerView, so the list is ready before create returns. Saved state wraps the parent's
 * state in a Bundle together with the scroll position.
 */
package com.torvezo.airport.view.main.flight_page;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AlertManager_;
import com.torvezo.airport.utils.DialogUtils_;
import com.torvezo.airport.view.base.NavigationProvider;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightPageMain_ extends FlightPageMain
        implements HasViews, OnViewChangedListener {
    private boolean inflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public FlightPageMain_(Context context, NavigationProvider navigationProvider, RecyclerView.RecycledViewPool recycledViewPool, int scrollPosition, FlightPageMain.FlightPageOnScrollListener listener) {
        super(context, navigationProvider, recycledViewPool, scrollPosition, listener);
        injectDependencies();
    }

    public static FlightPageMain create(Context context, NavigationProvider navigationProvider, RecyclerView.RecycledViewPool recycledViewPool, int scrollPosition, FlightPageMain.FlightPageOnScrollListener listener) {
        FlightPageMain_ instance = new FlightPageMain_(context, navigationProvider, recycledViewPool, scrollPosition, listener);
        // For a view built in code, this call is what inflates the layout; the inflated flag keeps
        // a second call from inflating again.
        instance.onFinishInflate();
        return instance;
    }

    private void injectDependencies() {
        OnViewChangedNotifier injectionHelper = this.viewNotifier;
        // This view's notifier is installed while the listener registers, so registration attaches
        // to it, and the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(injectionHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter must exist before the layout is inflated, because initRecyclerView hands
        // it to the callback wrapper.
        this.presenter = FlightPagePresenter_.newInstance(this.getContext(), null);
        this.dialogUtils = DialogUtils_.create(this.getContext(), null);
        this.alertManager = AlertManager_.getInstance(this.getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void saveScrollPosition(Bundle outState) {
        outState.putInt("scrollPosition", this.scrollPosition);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {

        return this.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {

        this.recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recyclerView);
        this.initRecyclerView();
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            // The layout is inflated into this FrameLayout, and the notification then makes
            // onViewChanged bind the views.
            inflate(this.getContext(), R.layout.layout_flight_page_main, this);
            viewNotifier.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        Bundle outState = (Bundle) state;
        // Reads back the two keys written by onSaveInstanceState; the restored scrollPosition
        // takes effect at the next showItems.
        Parcelable superState = outState.getParcelable("instanceState");
        scrollPosition = outState.getInt("scrollPosition");
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle outState = new Bundle();
        outState.putParcelable("instanceState", superState);
        saveScrollPosition(outState);
        return outState;
    }

}
