/*
 * Subclass that wires the mapper's collaborators. getInstance_ creates a new instance on every
 * call, and its constructor runs init_, which creates the flight status parser from the context
 * and root fragment, takes the shared InfoPagesManager_ instance, and sets the context. Callers
 * therefore never share the flightUpdated flag.
 */
package com.torvezo.airport.view.main.model;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;
import com.torvezo.airport.manager.parser.FlightStatusParser_;

public final class ArrivalsModelMapper_
    extends ArrivalsModelMapper
{

    private Context context_;
    private Object rootFragment_;

    private ArrivalsModelMapper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ArrivalsModelMapper_ getInstance_(Context context, Object rootFragment) {
        return new ArrivalsModelMapper_(context, rootFragment);
    }

    private void init_() {
        flightStatusParser = FlightStatusParser_.create(context_, rootFragment_);
        infoPagesManager = InfoPagesManager_.getInstance(context_);
        context = context_;
    }

}
