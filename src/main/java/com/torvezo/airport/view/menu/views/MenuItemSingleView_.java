/*
 * Builds a MenuItemSingleView from the cell_menu_single_view layout and assigns its icon and label
 * views. The constructor registers the view with a private OnViewChangedNotifier. onFinishInflate
 * inflates the layout into this LinearLayout once and then notifies that helper, which calls
 * onViewChanged to fill both fields. create performs both steps, so setLabel can be used on the
 * returned view straight away.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuItemSingleView_ extends MenuItemSingleView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate so a repeated call neither adds the layout's children twice
	 * nor repeats the lookups.
	 */
	private boolean inflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public MenuItemSingleView_(Context context) {
		super(context);
		initInjection();
	}

	public static MenuItemSingleView create(Context context) {
		MenuItemSingleView_ view = new MenuItemSingleView_(context);
		// A view built in code gets no onFinishInflate call from the framework, so create calls it
		// to load the layout.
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
		// Both lookups run in one callback after inflation; an id that is absent from
		// cell_menu_single_view leaves its field null.
		iconView = (ImageView) finder.internalFindViewById(R.id.image);
		labelView = (GATextView) finder.internalFindViewById(R.id.title_value);
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			LinearLayout.inflate(getContext(), R.layout.cell_menu_single_view, this);
			injectionHelper.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

}
