/*
 * Fills GetTrainTimeLink's dependency by hand. newInstance calls the private constructor, which
 * stores the context and root fragment and then sets infoPagesManager from
 * InfoPagesManager_.getInstance(context).
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetTrainTimeLink_
        extends GetTrainTimeLink {

    private Context context;
    private Object rootFragment;

    private GetTrainTimeLink_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        // Called last, because it reads the context field.
        initDependencies();
    }

    public static GetTrainTimeLink_ newInstance(Context context, Object rootFragment) {
        return (new GetTrainTimeLink_(context, rootFragment));
    }

    private void initDependencies() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }
}
