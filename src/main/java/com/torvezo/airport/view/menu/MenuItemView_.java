/*
 * Inflatable MenuItemView. The constructor reads the divider height and colour from resources.
 * onFinishInflate then inflates the item layout into this view once and notifies its view holder.
 */
package com.torvezo.airport.view.menu;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvezo.airport.R;

import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class MenuItemView_ extends MenuItemView implements HasViews {
    private boolean hasInflated_ = false;
    private final OnViewChangedNotifier viewHolder = new OnViewChangedNotifier();

    public MenuItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    private void initResources() {
        OnViewChangedNotifier previousInjectionContext = OnViewChangedNotifier.replaceNotifier(viewHolder);
        Resources resources = getContext().getResources();
        dividerHeight = resources.getDimensionPixelSize(2131099886);
        dividerColor = ContextCompat.getColor(getContext(), 2131034210);
        OnViewChangedNotifier.replaceNotifier(previousInjectionContext);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call from inflating the layout again and
        // duplicating children.
        if (!hasInflated_) {
            hasInflated_ = true;
            inflate(getContext(), R.layout.view_menu_item, this);
            viewHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }
}
