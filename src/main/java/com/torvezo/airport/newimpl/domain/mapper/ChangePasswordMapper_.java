/*
 * Subclass of ChangePasswordMapper built only through getInstance, which creates a new instance on
 * every call, keeps the given context and host, and runs an empty init.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

public final class ChangePasswordMapper_
    extends ChangePasswordMapper
{

    private Context context;
    private Object host;

    private ChangePasswordMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static ChangePasswordMapper_ getInstance(Context context, Object host) {
        return new ChangePasswordMapper_(context, host);
    }

    private void init() {
    }

}
