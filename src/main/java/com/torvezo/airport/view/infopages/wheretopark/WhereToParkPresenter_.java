/*
 * Builds a WhereToParkPresenter and fills its dependencies in the constructor, so the use case and
 * the analytics manager are set as soon as create returns.
 */
package com.torvezo.airport.view.infopages.wheretopark;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetWhereToParkUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class WhereToParkPresenter_
    extends WhereToParkPresenter
{

    private Context context;
    private Object rootFragment;

    private WhereToParkPresenter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        injectDependencies();
    }

    public static WhereToParkPresenter_ create(Context context, Object rootFragment) {
        return new WhereToParkPresenter_(context, rootFragment);
    }

    private void injectDependencies() {
        // The use case receives the same context and root fragment that were passed to create.
        useCase = GetWhereToParkUseCase_.create(context, rootFragment);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

}
