/*
 * Creates a DeprecationDataSourceImpl per call and fills its API manager, HMAC helper and mapper
 * in the constructor.
 */
package com.torvezo.airport.newimpl.domain.datasource.deprecation;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.newimpl.domain.mapper.DeprecationMapper_;
import com.torvezo.airport.utils.HMAC_;

public final class DeprecationDataSourceImpl_
    extends DeprecationDataSourceImpl
{

    private Context context;
    private Object owner;

    private DeprecationDataSourceImpl_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        // init_ runs inside the constructor, so getInstance never returns an object with null
        // collaborators.
        init_();
    }

    public static DeprecationDataSourceImpl_ getInstance(Context context, Object owner) {
        return new DeprecationDataSourceImpl_(context, owner);
    }

    /**
     * ApiManager_ and HMAC_ take only the context, while the mapper also receives the owner.
     */
    private void init_() {
        apiManager = ApiManager_.getInstance(context);
        hmac = HMAC_.getInstance(context);
        deprecationMapper = DeprecationMapper_.getInstance(context, owner);
    }

}
