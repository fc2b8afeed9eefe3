/*
 * Presenter subclass whose create method builds the presenter and fills its analytics manager and
 * special-assistance use case from the given context and root object. This happens in the
 * constructor, so both are set before any click reaches it.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import android.content.Context;

import com.torvezo.airport.logic.usecase.GetSpecialAssistanceLink_;
import com.torvezo.airport.manager.AnalyticsManager_;

public final class SmallButtonPresenter_ extends SmallButtonPresenter {
    private Context context;
    private Object rootObject;

    private SmallButtonPresenter_(Context context, Object rootObject) {
        super();
        this.context = context;
        this.rootObject = rootObject;
        init_();
    }

    public static SmallButtonPresenter_ create(Context context, Object rootObject) {
        return new SmallButtonPresenter_(context, rootObject);
    }

    private void init_() {
        analyticsManager = AnalyticsManager_.getInstance(context);
        specialAssistanceLinkUseCase = GetSpecialAssistanceLink_.newInstance(context, rootObject);
    }
}
