/*
 * Builds a MenuHtmlCustomView from the menu_cell_html layout and sets htmlTextView to its
 * title_value view. The constructor registers the view with a private OnViewChangedNotifier.
 * onFinishInflate inflates the layout once and then notifies that helper, which runs
 * onViewChanged. create performs both steps, so setHtml can be called on the returned view at
 * once.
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

public final class MenuHtmlCustomView_ extends MenuHtmlCustomView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate so a repeated call does not inflate the layout twice or
	 * redo the lookup.
	 */
	private boolean inflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public MenuHtmlCustomView_(Context context) {
		super(context);
		initInjection();
	}

	public static MenuHtmlCustomView create(Context context) {
		MenuHtmlCustomView_ view = new MenuHtmlCustomView_(context);
		// A view built in code is not inflated from XML and gets no framework onFinishInflate
		// call, so create makes it here.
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
		htmlTextView = (GATextView) finder.internalFindViewById(R.id.title_value);
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			FrameLayout.inflate(getContext(), R.layout.menu_cell_html, this);
			// Notifying after the inflate lets the lookup in onViewChanged find title_value among
			// the new children.
			injectionHelper.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

}
