/*
 * Concrete dashboard view that inflates its layout and wires its fields once. create builds the
 * view and calls onFinishInflate by hand. The first call inflates view_dashboard into this frame
 * and notifies onViewChanged, which finds the RecyclerView and sets it up. The constructor creates
 * the presenter while this view is registered as a change listener.
 */
package com.torvezo.airport.view.main.dashboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvezo.airport.R;
import com.torvezo.airport.view.base.NavigationProvider;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DashboardView_ extends DashboardView
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated only once if onFinishInflate is called again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public DashboardView_(Context context, NavigationProvider navigationProvider) {
        super(context, navigationProvider);
        initNotifier();
    }

    public static DashboardView create(Context context, NavigationProvider navigationProvider) {
        DashboardView_ view = new DashboardView_(context, navigationProvider);
        view.onFinishInflate();
        return view;
    }

    private void initNotifier() {
        // This view's notifier is swapped in so the listener registers with it, then the previous
        // notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        presenter = DashboardPresenter_.create(getContext(), null);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews view) {
        // The RecyclerView must be assigned here because setupRecyclerView uses it right away.
        recyclerView = (RecyclerView) view.internalFindViewById(R.id.recyclerView);

        setupRecyclerView();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            FrameLayout.inflate(getContext(), R.layout.view_dashboard, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
