/*
 * Subclass exposing a static factory that keeps a Context and a root fragment object and calls an
 * empty init hook; validation behaviour is inherited as is.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.content.Context;

public final class ForgottenPasswordValidator_
        extends ForgottenPasswordValidator {
    private Context context_;
    private Object rootFragment_;

    private ForgottenPasswordValidator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ForgottenPasswordValidator_ getInstance_(Context context, Object rootFragment) {
        return new ForgottenPasswordValidator_(context, rootFragment);
    }

    private void init_() {
    }
}
