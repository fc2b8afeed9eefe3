/*
 * Factory subclass that builds the configuration use case from a context alone and wires its
 * deprecation data source in init_. Each getInstance_ call makes a new object. The context is
 * stored before init_ runs because init_ reads it.
 */
package com.torvezo.airport.newimpl.domain.usecase.deprecation;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.datasource.deprecation.DeprecationDataSourceImpl_;

public final class GetConfigurationUseCase_
        extends GetConfigurationUseCase {
    private Context context_;
    private Object rootFragment_;

    private GetConfigurationUseCase_(Context context) {
        super();
        context_ = context;
        init_();
    }

    public static GetConfigurationUseCase_ getInstance_(Context context) {
        return new GetConfigurationUseCase_(context);
    }

    private void init_() {
        deprecationDataSource = DeprecationDataSourceImpl_.getInstance(context_, rootFragment_);
    }

}
