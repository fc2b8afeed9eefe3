/*
 * Builds a MenuTitleCustomView from the menu_cell_title layout and sets titleView to its
 * title_value view. Both constructors register the view with a private OnViewChangedNotifier.
 * onFinishInflate inflates the layout once and then notifies that helper, which runs
 * onViewChanged. For code creation, create calls onFinishInflate itself. When the view comes from
 * an XML layout through the AttributeSet constructor, the framework calls onFinishInflate after
 * inflation.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MenuTitleCustomView_ extends MenuTitleCustomView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate so a repeated call neither inflates menu_cell_title again
	 * nor repeats the lookup.
	 */
	private boolean inflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public MenuTitleCustomView_(Context context) {
		super(context);
		initInjection();
	}

	public MenuTitleCustomView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Used when the view is declared in XML; registration must happen here as well, or the
		// later notify would never reach onViewChanged.
		initInjection();
	}

	public static MenuTitleCustomView create(Context context) {
		MenuTitleCustomView_ view = new MenuTitleCustomView_(context);
		// Construction in code does not trigger onFinishInflate, so create calls it to inflate the
		// layout and assign titleView.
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
		titleView = (GATextView) finder.internalFindViewById(R.id.title_value);
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			FrameLayout.inflate(getContext(), R.layout.menu_cell_title, this);
			// Notifying after the inflate lets onViewChanged find title_value among the children
			// just added.
			injectionHelper.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

}
