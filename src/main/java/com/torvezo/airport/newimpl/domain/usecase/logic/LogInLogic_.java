/*
 * Factory subclass for the token check. getInstance_ returns a new instance on each call. init_
 * has nothing to wire, so the context and root fragment are only stored.
 */
package com.torvezo.airport.newimpl.domain.usecase.logic;

import android.content.Context;

public final class LogInLogic_
        extends LogInLogic {
    private Context context_;
    private Object rootFragment_;

    private LogInLogic_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LogInLogic_ getInstance_(Context context, Object rootFragment) {
        return new LogInLogic_(context, rootFragment);
    }

    private void init_() {
    }

}
