/*
 * Wires a DepartureModelMapper with its status parser, info pages manager and context, which its
 * private constructor does through init_ before any mapping method can run.
 */
package com.torvezo.airport.view.main.model;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;
import com.torvezo.airport.manager.parser.FlightStatusParser_;

public final class DepartureModelMapper_ extends DepartureModelMapper {
	private Context context_;
	private Object source;

	private DepartureModelMapper_(Context context, Object rootFragment) {
		context_ = context;
		source = rootFragment;
		init_();
	}

	public static DepartureModelMapper_ create(Context context, Object rootFragment) {
		return new DepartureModelMapper_(context, rootFragment);
	}

	/**
	 * getDefault reads infoPagesManager and context, and the gate and status checks read
	 * flightStatusParser.
	 */
	private void init_() {
		flightStatusParser = FlightStatusParser_.create(context_, source);
		infoPagesManager = InfoPagesManager_.getInstance(context_);
		context = context_;
	}
}
