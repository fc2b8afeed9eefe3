package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GATextView;

import viewinjection.ViewFinder;
import viewinjection.InjectionTarget;
import viewinjection.InjectionHelper;

/**
 * Generated subclass that inflates the layout and binds titleView.
 */
public final class MenuCustomListItemView_ extends MenuCustomListItemView implements ViewFinder, InjectionTarget {

	private boolean inflated = false;
	private final InjectionHelper injectionHelper = new InjectionHelper();

	public MenuCustomListItemView_(Context context) {
		super(context);
		initInjection();
	}

	/**
	 * Views built in code skip XML inflation, so onFinishInflate is called here to load the layout
	 * and bind fields.
	 */
	public static MenuCustomListItemView create(Context context) {
		MenuCustomListItemView_ view = new MenuCustomListItemView_(context);
		view.onFinishInflate();
		return view;
	}

	// Registers this view with its own helper, then restores the previous one
	private void initInjection() {
		InjectionHelper previousInjectionHelper = InjectionHelper.replaceCurrent(injectionHelper);
		InjectionHelper.register(this);
		InjectionHelper.replaceCurrent(previousInjectionHelper);
	}

	@Override
	public <T extends View> T lookupView(int id) {
		return findViewById(id);
	}

	@Override
	public void bindViews(ViewFinder finder) {
		titleView = (GATextView) finder.lookupView(R.id.title);
	}

	@Override
	public void onFinishInflate() {
		// This guard keeps repeated calls from inflating the layout twice.
		if (!inflated) {
			inflated = true;
			FrameLayout.inflate(getContext(), R.layout.menu_cell_event, this);
			// Runs after inflate because bindViews looks the title view up among the new children.
			injectionHelper.notifyViewsReady(this);
		}
		super.onFinishInflate();
	}

}
