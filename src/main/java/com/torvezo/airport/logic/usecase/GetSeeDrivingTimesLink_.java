/*
 * Fills GetSeeDrivingTimesLink's dependency by hand. newInstance calls the private constructor,
 * which stores the context and root fragment and then sets infoPagesManager from
 * InfoPagesManager_.getInstance(context).
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class GetSeeDrivingTimesLink_
        extends GetSeeDrivingTimesLink {

    private Context context;
    private Object rootFragment;

    private GetSeeDrivingTimesLink_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        // Runs only after context is assigned, because initDependencies reads it.
        initDependencies();
    }

    public static GetSeeDrivingTimesLink_ newInstance(Context context, Object rootFragment) {
        return (new GetSeeDrivingTimesLink_(context, rootFragment));
    }

    private void initDependencies() {
        infoPagesManager = InfoPagesManager_.getInstance(context);
    }
}
