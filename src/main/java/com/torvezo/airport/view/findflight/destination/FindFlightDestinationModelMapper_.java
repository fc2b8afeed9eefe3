/*
 * Wires the destination label mapper's one dependency. create stores the context and root
 * fragment, then the constructor runs init_, which fetches the find-flight bean for that context.
 * The mapper can build labels as soon as create returns.
 */
package com.torvezo.airport.view.findflight.destination;

import android.content.Context;

import com.torvezo.airport.data.bean.FindFlightBean_;

public final class FindFlightDestinationModelMapper_
    extends FindFlightDestinationModelMapper
{
    private Context context_;
    private Object rootFragment_;

    private FindFlightDestinationModelMapper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FindFlightDestinationModelMapper_ create(Context context, Object rootFragment) {
        return new FindFlightDestinationModelMapper_(context, rootFragment);
    }

    /**
     * Runs inside the constructor, so findFlightBean is set before any caller can reach
     * getDefaultLabels.
     */
    private void init_() {
        findFlightBean = FindFlightBean_.getInstance(context_);
    }

}
