/*
 * Subclass of FiledRequestMapper built only through getInstance, which creates a new instance on
 * every call, keeps the given context and host, and runs an empty init.
 */
package com.torvezo.airport.newimpl.domain.mapper;

import android.content.Context;

public final class FiledRequestMapper_
    extends FiledRequestMapper
{

    private Context context;
    private Object host;

    private FiledRequestMapper_(Context context, Object host) {
        super();
        this.context = context;
        this.host = host;
        init();
    }

    public static FiledRequestMapper_ getInstance(Context context, Object host) {
        return new FiledRequestMapper_(context, host);
    }

    private void init() {
    }

}
