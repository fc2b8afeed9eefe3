/*
 * Adds the lifecycle wiring for the warning overlay on top of the base fragment. In onCreate it
 * reads the optional "flightID" argument and obtains the analytics manager. After the view is
 * created it looks up the three text views, attaches the OK click handler and calls setupViews.
 * onDestroyView drops every view reference and raises viewDestroyed, so deferred work can check
 * whether the view is still there. FragmentBuilder_ is the way to create an instance with its
 * arguments attached.
 */
package com.torvezo.airport.view.main.flight_page.premiumpassportcontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvezo.airport.R;
import com.torvezo.airport.manager.AnalyticsManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class PremiumPassportControlWarningFragment_ extends PremiumPassportControlWarningFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	/**
	 * Owned by this fragment alone; onCreate makes it the current notifier so that registration
	 * reaches this instance and no other.
	 */
	private final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();
	private final Map<Class<?>, Object> viewCache = new HashMap<>();
	/**
	 * Starts true because no view exists until onCreateView, and is volatile so posted runnables
	 * on other threads see the latest value.
	 */
	volatile boolean viewDestroyed = true;

	public static PremiumPassportControlWarningFragment_.FragmentBuilder_ builder() {
		return new PremiumPassportControlWarningFragment_.FragmentBuilder_();
	}

	private void injectFields(Bundle savedInstanceState) {
		// Works only because onCreate has already swapped in this fragment's own notifier; called
		// at any other time, the listener would land on whatever notifier is current.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		readArguments();
		analyticsManager = AnalyticsManager_.getInstance(getActivity());
	}

	/**
	 * A missing arguments bundle or a missing key leaves flightId unchanged, which is null for a
	 * new fragment.
	 */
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
	public <T extends View> T internalFindViewById(int id) {
		if (rootView == null) {
			return null;
		}
		// Returns null until the root view has been created and again after onDestroyView clears it, so
		// callers of internalFindViewById must handle a missing view.
		return (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping the notifier, injecting, and then restoring the previous one keeps this
		// fragment's registration from leaking into another component that is being set up at the
		// same time.
		OnViewChangedNotifier previousViewNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
		injectFields(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousViewNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view returned by the base class wins; the late-info layout is inflated only when the
		// base returns null.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_premium_passport_control_late_info, container, false);
		}
		// Cleared here and set again in onDestroyView, so posted work can tell whether the view still exists.
		viewDestroyed = false;
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clearing these references after super.onDestroyView stops a destroyed view hierarchy
		// from being held while the fragment itself stays alive.
		rootView = null;
		titleText = null;
		messageText = null;
		okButton = null;
		viewDestroyed = true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// View lookups in onViewChanged run only after the view exists, which is why setupViews can touch the
		// text fields there.
		viewChangeNotifier.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// Any of these lookups can give null if the layout lacks the id, which
		// internalFindViewById passes straight through.
		titleText = hasViews.internalFindViewById(R.id.title);
		messageText = hasViews.internalFindViewById(R.id.message);
		okButton = hasViews.internalFindViewById(R.id.ok_button);
		// With no OK button in the layout, no click handler is attached, but setupViews still runs
		// below.
		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					PremiumPassportControlWarningFragment_.this.onOkClicked();
				}
			});
		}
		setupViews();
	}

	public static class FragmentBuilder_ extends org.androidannotations.api.builder.FragmentBuilder<PremiumPassportControlWarningFragment_.FragmentBuilder_, PremiumPassportControlWarningFragment> {



		@Override
		public PremiumPassportControlWarningFragment build() {
			// Always returns the subclass, so the lifecycle wiring above is present; args comes
			// from the library's FragmentBuilder base.
			PremiumPassportControlWarningFragment_ fragment_ = new PremiumPassportControlWarningFragment_();
			fragment_.setArguments(args);
			return fragment_;
		}
	}
}
