/*
 * Factory subclass for the delayed-task use case. getInstance_ returns a new instance on each
 * call. The use case has no dependencies, so init_ is empty and the stored context and root
 * fragment are kept but never read here.
 */
package com.torvezo.airport.newimpl.domain.usecase.common;

import android.content.Context;

public final class DelayedTaskUseCase_
        extends DelayedTaskUseCase {
    private Context context_;
    private Object rootFragment_;

    private DelayedTaskUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DelayedTaskUseCase_ getInstance_(Context context, Object rootFragment) {
        return new DelayedTaskUseCase_(context, rootFragment);
    }

    private void init_() {
    }

}
