/*
 * Builds OffersTabView together with its layout. create constructs the view, then calls
 * onFinishInflate. That call inflates view_offers_tab into the view once and notifies the
 * injector, so onViewChanged looks up and assigns tabLayout. Until then tabLayout stays null.
 */
package com.torvezo.airport.view.main.flight_page.offers;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.R;

import com.google.android.material.tabs.TabLayout;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersTabView_
    extends OffersTabView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public OffersTabView_(Context context) {
        super(context);
        injectDependencies();
    }

    private void injectDependencies() {
        // The static current notifier is swapped for this view's own one just long enough to
        // register this view, then restored, so the registration lands only on injector.
        OnViewChangedNotifier helper = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(helper);
    }

    public static OffersTabView create(Context context) {
        OffersTabView_ instance = new OffersTabView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews instance) {
        tabLayout = ((TabLayout) instance.internalFindViewById(R.id.tabLayout));
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag makes repeated calls skip inflation and lookup, while super is still
        // called each time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_offers_tab, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

}
