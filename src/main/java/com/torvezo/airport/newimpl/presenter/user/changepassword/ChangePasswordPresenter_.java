/*
 * Concrete password presenter created through a static factory. Its constructor stores the Context
 * and then builds the validator and the update use case into the parent's fields, so both exist
 * before create returns.
 */
package com.torvezo.airport.newimpl.presenter.user.changepassword;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateChangePasswordUseCase_;

public final class ChangePasswordPresenter_ extends ChangePasswordPresenter {

    private Context context;
    private Object dependencyHolder;

    private ChangePasswordPresenter_(Context context) {
        this.context = context;

        initDependencies();
    }

    public static ChangePasswordPresenter_ create(Context context) {
        return new ChangePasswordPresenter_(context);
    }

    /**
     * Both use cases are built from the same context and dependencyHolder value.
     */
    private void initDependencies() {
        validateChangePasswordUseCase = ValidateChangePasswordUseCase_.newInstance(context, this.dependencyHolder);
        updateUserUseCase = UpdateUserUseCase_.newInstance(context, this.dependencyHolder);
    }
}
