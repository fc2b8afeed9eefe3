package com.torvezo.airport.view.menu.views;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvezo.airport.R;
import com.torvezo.airport.view.component.widgets.GAButton;

import viewinjection.ViewFinder;
import viewinjection.InjectionTarget;
import viewinjection.InjectionHelper;

/**
 * Generated subclass that uses the same layout and button id as the menu button view.
 */
public final class SystemButtonCustomView_ extends SystemButtonCustomView implements ViewFinder, InjectionTarget {

	private boolean inflated = false;
	private final InjectionHelper injectionHelper = new InjectionHelper();

	public SystemButtonCustomView_(Context context) {
		super(context);
		initInjection();
	}

	/**
	 * Views built in code skip XML inflation, so onFinishInflate is called here to inflate and
	 * bind.
	 */
	public static SystemButtonCustomView create(Context context) {
		SystemButtonCustomView_ view = new SystemButtonCustomView_(context);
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
		button = (GAButton) finder.lookupView(R.id.menu_action_button);
	}

	@Override
	public void onFinishInflate() {
		// The flag stops a second call from inflating the layout again and adding duplicate
		// children.
		if (!inflated) {
			inflated = true;
			RelativeLayout.inflate(getContext(), R.layout.menu_button_custom_view, this);
			// Bindings need the inflated children, so this must follow the inflate.
			injectionHelper.notifyViewsReady(this);
		}
		super.onFinishInflate();
	}

}
