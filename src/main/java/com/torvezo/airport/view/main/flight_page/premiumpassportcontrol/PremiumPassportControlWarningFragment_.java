package com.torvezo.airport.view.main.flight_page.premiumpassportcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager_;

import dd.a_2;
import dd.b_2;
import dd.c_2;

import java.util.HashMap;
import java.util.Map;

public final class PremiumPassportControlWarningFragment_ extends PremiumPassportControlWarningFragment implements a_2, b_2 {

	private View rootView;
	private final c_2 viewChangeNotifier = new c_2();
	private final Map<Class<?>, Object> viewCache = new HashMap<>();
	volatile boolean viewDestroyed = true;

	public static PremiumPassportControlWarningFragment_.FragmentBuilder_ builder() {
		return new PremiumPassportControlWarningFragment_.FragmentBuilder_();
	}

	private void injectFields(Bundle savedInstanceState) {
		c_2.b(this);
		readArguments();
		analyticsManager = AnalyticsManager_.getInstance(getActivity());
	}

	private void readArguments() {
		Bundle args_ = getArguments();
		if (args_ != null) {
			if (args_.containsKey("flightID")) {
				flightId = args_.getString("flightID");
			}
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T T1(int id) {
		if (rootView == null) {
			return null;
		}
		// Returns null until the root view has been created and again after d5 clears it, so
		// callers of T1 must handle a missing view.
		return (T) rootView.findViewById(id);
	}

	@Override
	public void W4(Bundle savedInstanceState) {
		// Swaps in this fragment's notifier while fields are injected, then restores the previous
		// one so nested injection elsewhere is not disturbed.
		c_2 previousViewNotifier = c_2.c(viewChangeNotifier);
		injectFields(savedInstanceState);
		super.W4(savedInstanceState);
		c_2.c(previousViewNotifier);
	}

	@Override
	public View a5(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A layout returned by the superclass takes precedence; the fragment's own layout is
		// inflated only when the superclass returns null.
		rootView = super.a5(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_premium_passport_control_late_info, container, false);
		}
		// Cleared here and set again in d5, so posted work can tell whether the view still exists.
		viewDestroyed = false;
		return rootView;
	}

	@Override
	public void d5() {
		super.d5();
		// Drops every view reference once the view is torn down so none outlives it; viewDestroyed
		// is set last.
		rootView = null;
		titleText = null;
		messageText = null;
		okButton = null;
		viewDestroyed = true;
	}

	@Override
	public void v5(View view, Bundle savedInstanceState) {
		super.v5(view, savedInstanceState);
		// View lookups in Y1 run only after the view exists, which is why setupViews can touch the
		// text fields there.
		viewChangeNotifier.a(this);
	}

	@Override
	public void Y1(a_2 hasViews) {
		titleText = hasViews.T1(R.id.title);
		messageText = hasViews.T1(R.id.message);
		okButton = hasViews.T1(R.id.ok_button);
		// The click listener is attached only when the layout actually contains an ok_button.
		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					PremiumPassportControlWarningFragment_.this.onOkClicked();
				}
			});
		}
		// Runs after the lookups, so setupViews sees the bound text views.
		setupViews();
	}

	public static class FragmentBuilder_ extends cd.c_2<PremiumPassportControlWarningFragment_.FragmentBuilder_, PremiumPassportControlWarningFragment> {



		@Override
		public PremiumPassportControlWarningFragment d() {
			PremiumPassportControlWarningFragment_ fragment_ = new PremiumPassportControlWarningFragment_();
			// Arguments set on the builder become the fragment's arguments; readArguments takes
			// flightId from the "flightID" key.
			fragment_.setArguments(a);
			return fragment_;
		}
	}
}
