/*
 * Fills GetSpecialAssistanceLink's dependency by hand. newInstance calls the private constructor,
 * which stores the context and root fragment and then sets infoPagesManager from
 * InfoPagesManager_.getInstance(context).
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetSpecialAssistanceLink_
        extends GetSpecialAssistanceLink {

    private Context context;
    private Object rootFragment;

    private GetSpecialAssistanceLink_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        // Must come after the assignments, since initDependencies uses context.
        initDependencies();
    }

    public static GetSpecialAssistanceLink_ newInstance(Context context, Object rootFragment) {
        return (new GetSpecialAssistanceLink_(context, rootFragment));
    }

    private void initDependencies() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }
}
