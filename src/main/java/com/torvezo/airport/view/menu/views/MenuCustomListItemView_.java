/*
 * Builds a MenuCustomListItemView from the menu_cell_event layout and assigns its titleView. The
 * constructor registers the view with its own OnViewChangedNotifier. onFinishInflate inflates the
 * layout into this frame once and then notifies that helper, which calls onViewChanged to find the
 * title view. create performs both steps, so the returned view can take setTitle at once.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuCustomListItemView_ extends MenuCustomListItemView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate so a repeated call neither adds a second copy of the layout
	 * nor repeats the lookup.
	 */
	private boolean inflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public MenuCustomListItemView_(Context context) {
		super(context);
		initInjection();
	}

	public static MenuCustomListItemView create(Context context) {
		MenuCustomListItemView_ view = new MenuCustomListItemView_(context);
		// A view built in code gets no onFinishInflate call from the framework, so create makes
		// that call here.
		view.onFinishInflate();
		return view;
	}

	// Registers this view with its own helper, then restores the previous one
	private void initInjection() {
		OnViewChangedNotifier previousInjectionHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousInjectionHelper);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		return findViewById(id);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		titleView = (GATextView) finder.internalFindViewById(R.id.title);
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			FrameLayout.inflate(getContext(), R.layout.menu_cell_event, this);
			// This must follow the inflate call; before it, the title id is not in the hierarchy
			// and titleView would be set to null.
			injectionHelper.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

}
