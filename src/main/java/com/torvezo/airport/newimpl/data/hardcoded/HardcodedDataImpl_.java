/*
 * Creates a new HardcodedDataImpl on each getInstance_ call and keeps the given context and root
 * fragment in fields. init_ has nothing to wire because the parent takes no dependencies.
 */
package com.torvezo.airport.newimpl.data.hardcoded;

import android.content.Context;

public final class HardcodedDataImpl_ extends HardcodedDataImpl {
    private Context context_;
    private Object rootFragment_;

    private HardcodedDataImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static HardcodedDataImpl_ getInstance_(Context context, Object rootFragment) {
        return new HardcodedDataImpl_(context, rootFragment);
    }

    private void init_() {
    }

}
