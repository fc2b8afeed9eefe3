/*
 * Subclass of DeprecationMapper built only through getInstance, which creates a new instance on
 * every call, keeps the given context and host, and runs an empty init.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

public final class DeprecationMapper_
    extends DeprecationMapper
{

    private Context context;
    private Object host;

    private DeprecationMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static DeprecationMapper_ getInstance(Context context, Object host) {
        return new DeprecationMapper_(context, host);
    }

    private void init() {
    }

}
