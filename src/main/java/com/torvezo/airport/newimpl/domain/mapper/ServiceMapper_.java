/*
 * Subclass of ServiceMapper built only through getInstance, which creates a new instance on every
 * call and keeps the context and host. Its init fills deviceManager from DeviceManager_ using that
 * context.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

import com.torvezo.airport.manager.DeviceManager_;

public final class ServiceMapper_
    extends ServiceMapper
{

    private Context context;
    private Object host;

    private ServiceMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static ServiceMapper_ getInstance(Context context, Object host) {
        return new ServiceMapper_(context, host);
    }

    private void init() {
        deviceManager = DeviceManager_.getInstance(context);
    }

}
