/*
 * Builds a SystemButtonCustomView from the menu_button_custom_view layout and assigns its button
 * field. The constructor registers the view with a private OnViewChangedNotifier. onFinishInflate
 * inflates the layout once and then notifies that helper, which calls onViewChanged to find
 * menu_action_button. create runs both steps, so the view it returns is ready for bindButton.
 */
package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GAButton;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SystemButtonCustomView_ extends SystemButtonCustomView implements HasViews, OnViewChangedListener {

	/**
	 * Set on the first onFinishInflate so a repeated call neither inflates a second copy of the
	 * layout nor looks up the button again.
	 */
	private boolean inflated = false;
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public SystemButtonCustomView_(Context context) {
		super(context);
		initInjection();
	}

	public static SystemButtonCustomView create(Context context) {
		SystemButtonCustomView_ view = new SystemButtonCustomView_(context);
		// A view built in code is not inflated from XML, so the framework never calls
		// onFinishInflate for it; create calls it here to load the layout.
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
		button = (GAButton) finder.internalFindViewById(R.id.menu_action_button);
	}

	@Override
	public void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			RelativeLayout.inflate(getContext(), R.layout.menu_button_custom_view, this);
			// This must come after the inflate call, because before it findViewById finds no
			// menu_action_button and button would be set to null.
			injectionHelper.notifyViewChanged(this);
		}
		super.onFinishInflate();
	}

}
