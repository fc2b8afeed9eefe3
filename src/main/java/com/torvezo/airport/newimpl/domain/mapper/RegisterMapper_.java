/*
 * Subclass of RegisterMapper built only through getInstance, which creates a new instance on every
 * call, keeps the given context and host, and runs an empty init.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

public final class RegisterMapper_
    extends RegisterMapper
{

    private Context context;
    private Object host;

    private RegisterMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static RegisterMapper_ getInstance(Context context, Object host) {
        return new RegisterMapper_(context, host);
    }

    private void init() {
    }

}
