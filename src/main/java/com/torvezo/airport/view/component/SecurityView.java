/*
 * Holds the views of a security card, which SecurityView_ binds. Tapping the upgrade button calls
 * onUpgradePremiumClick, which only shows a debug toast message.
 */
package com.torvezo.airport.view.component;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvezo.airport.utils.DebugToast;

public class SecurityView extends FrameLayout {

	LinearLayout headerLayout;
	LinearLayout footerLayout;

	ImageView topIcon;
	ImageView bottomIcon;

	TextView titleText;
	TextView subtitleText;
	TextView priceText;
	TextView detailText;
	TextView noteText;
	TextView upgradeButton;

	protected SecurityView() {
		super(null);
	}

	void onUpgradePremiumClick() {
		DebugToast.show("on upgrade premium click");
	}
}
