/*
 * Subclass that adds a static factory; it stores a Context and a root fragment object and runs an
 * empty init hook, while the validation itself is inherited unchanged.
 */
package com.torvezo.airport.newimpl.domain.logic.user.changepassword;

import android.content.Context;

public final class ChangePasswordValidator_
        extends ChangePasswordValidator {
    private Context context_;
    private Object rootFragment_;

    private ChangePasswordValidator_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public static ChangePasswordValidator_ getInstance_(Context context, Object rootFragment) {
        return new ChangePasswordValidator_(context, rootFragment);
    }

    private void init_() {
    }
}
