/*
 * Details presenter subclass whose private constructor, reached only through newInstance, stores
 * the context and root fragment and then injects the use case and both managers.
 */
package com.torvezo.airport.view.whichterminal;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetInTheAirportUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.DeviceManager_;

public final class WhichTerminalDetailsPresenter_
        extends WhichTerminalDetailsPresenter
{
    private Context context;
    private Object rootFragment;

    private WhichTerminalDetailsPresenter_(Context context, Object rootFragment) {
        // Both fields must be assigned before injectDependencies, which reads them.
        this.context = context;
        this.rootFragment = rootFragment;
        injectDependencies();

    }

    public static WhichTerminalDetailsPresenter_ newInstance(Context context, Object rootFragment) {
        return new WhichTerminalDetailsPresenter_(context, rootFragment);
    }

    /**
     * The two managers come from getInstance on the context, while the use case is built by create
     * with both the context and the root fragment.
     */
    private void injectDependencies() {
        analyticsManager = AnalyticsManager_.getInstance(context);
        getInTheAirportUseCase = GetInTheAirportUseCase_.create(context, rootFragment);
        deviceManager = DeviceManager_.getInstance(context);
    }

}
