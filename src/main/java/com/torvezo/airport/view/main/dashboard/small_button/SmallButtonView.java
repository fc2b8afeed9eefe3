/*
 * Small dashboard button that shows a model's text and hands taps to its presenter.
 * SmallButtonView_ assigns presenter, appOpener and textView, so a usable instance comes from its
 * build method. The presenter is bound while the view is attached and unbound on detach, and it
 * calls back showContactUs or openUrl.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.view.base.NavigationProvider;
import com.torvezo.airport.view.base.ThirdPartApplicationOpener;
import com.torvezo.airport.view.component.widgets.GATextView;
import com.torvezo.airport.view.menu.contact.ContactFragment_;

public class SmallButtonView extends FrameLayout implements SmallButtonViewI {
    SmallButtonPresenter presenter;

    GATextView textView;

    ThirdPartApplicationOpener appOpener;

    private final NavigationProvider navigationProvider;
    /**
     * Model from the latest bind; the click listener is set only in bind, so onClick always sees
     * one.
     */
    private SmallButtonModel m;

    public SmallButtonView(Context context, NavigationProvider navigationProvider) {
        super(context);
        this.navigationProvider = navigationProvider;
    }

    private void onClick(View view) {
        presenter.handleClick(m);
    }

    @Override
    public void showContactUs() {
        if (navigationProvider != null) {
            navigationProvider.showFragment(ContactFragment_.builder().build());
        }
    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The flag lets the intent start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appOpener.launchIntent(intent, getContext());
    }

    public void bind(SmallButtonModel model) {
        this.m = model;
        textView.setText(model.text);
        setOnClickListener(this::onClick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.bindView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.unbindView();
    }
}
