/*
 * Creates the flight-info label mapper. Its constructor fetches the find-flight bean for the given
 * context, so the mapper can build labels as soon as create returns.
 */
package com.torvezo.airport.view.findflight.info;

import android.content.Context;

import com.torvezo.airport.data.bean.FindFlightBean_;

public final class FindFlightInfoModelMapper_
    extends FindFlightInfoModelMapper
{
    private Context context_;
    private Object rootFragment_;

    private FindFlightInfoModelMapper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FindFlightInfoModelMapper_ create(Context context, Object rootFragment) {
        return new FindFlightInfoModelMapper_(context, rootFragment);
    }

    /**
     * Only the context is needed to reach the bean.
     */
    private void init_() {
        findFlightBean = FindFlightBean_.getInstance(context_);
    }

}
