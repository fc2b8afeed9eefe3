/*
 * List presenter subclass whose private constructor, reached through newInstance, stores the
 * context and root fragment and then fills usecase and analyticsManager from them.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetWhichTerminalUsecase_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class WhichTerminalPresenter_
        extends WhichTerminalPresenter
{
    private Context context;
    private Object rootFragment;

    /**
     * The fields are assigned before injectDependencies, which reads them.
     */
    private WhichTerminalPresenter_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        injectDependencies();

    }

    public static WhichTerminalPresenter_ newInstance(Context context, Object rootFragment) {
        return new WhichTerminalPresenter_(context, rootFragment);
    }

    private void injectDependencies() {
        usecase = GetWhichTerminalUsecase_.newInstance(context, rootFragment);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

}
