/*
 * Builds a GetServicesUseCase and wires its data source. getInstance_ creates a fresh instance on
 * every call. The constructor stores the context and root fragment first and then calls init_,
 * which passes both to the data source's getInstance, so that order must be kept.
 */
package com.torvezo.airport.newimpl.domain.usecase.bookandorder;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.bookandorder.BookAndOrderDataSourceImpl_;

public final class GetServicesUseCase_
        extends GetServicesUseCase {
    private Context context_;
    private Object rootFragment_;

    private GetServicesUseCase_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GetServicesUseCase_ getInstance_(Context context, Object rootFragment) {
        return new GetServicesUseCase_(context, rootFragment);
    }

    private void init_() {
        bookAndOrderDataSource = BookAndOrderDataSourceImpl_.getInstance(context_, rootFragment_);
    }

}
