/*
 * Subclass offering a static factory that keeps a Context and a root fragment object and runs an
 * empty init hook; the checks themselves are inherited.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.content.Context;

public final class LogInValidator_
        extends LogInValidator {
    private Context context_;
    private Object rootFragment_;

    private LogInValidator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LogInValidator_ getInstance_(Context context, Object rootFragment) {
        return new LogInValidator_(context, rootFragment);
    }

    private void init_() {
    }
}
