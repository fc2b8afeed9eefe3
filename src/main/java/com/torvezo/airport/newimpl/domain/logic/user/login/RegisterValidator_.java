/*
 * Subclass giving a static factory that keeps a Context and a root fragment object and calls an
 * empty init hook; validation is inherited.
 */
package com.torvezo.airport.newimpl.domain.logic.user.login;

import android.content.Context;

public final class RegisterValidator_
        extends RegisterValidator {
    private Context context_;
    private Object rootFragment_;

    private RegisterValidator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RegisterValidator_ getInstance_(Context context, Object rootFragment) {
        return new RegisterValidator_(context, rootFragment);
    }

    private void init_() {
    }
}
