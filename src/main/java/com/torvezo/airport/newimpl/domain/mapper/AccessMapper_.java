/*
 * Subclass of AccessMapper built only through getInstance, which creates a new instance on every
 * call, keeps the given context and host, and runs an empty init.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

public final class AccessMapper_
    extends AccessMapper
{

    private Context context;
    private Object host;

    private AccessMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static AccessMapper_ getInstance(Context context, Object host) {
        return new AccessMapper_(context, host);
    }

    private void init() {
    }

}
