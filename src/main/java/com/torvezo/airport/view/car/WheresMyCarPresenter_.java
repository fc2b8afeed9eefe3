/*
 * Builds the car presenter with its storage and analytics managers looked up from the given
 * context. The private constructor injects them, so create is the only way to get an instance, and
 * it comes back with both managers set.
 */
package com.torvezo.airport.view.car;

import android.content.Context;

import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.manager.StorageManager_;

public final class WheresMyCarPresenter_
    extends WheresMyCarPresenter
{

    private Context context;
    private Object host;

    private  WheresMyCarPresenter_(Context context, Object host) {
        this.context = context;
        this.host = host;
        injectDependencies();
    }

    public static WheresMyCarPresenter_ create(Context context, Object host){
        return new WheresMyCarPresenter_(context, host);
    }

    private void injectDependencies() {
        storageManager = StorageManager_.getInstance(context);
        analyticsManager = AnalyticsManager_.getInstance(context);
    }

}
