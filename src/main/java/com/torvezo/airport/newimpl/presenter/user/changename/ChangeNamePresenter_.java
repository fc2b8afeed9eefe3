/*
 * Concrete name presenter created through a static factory from an Android Context. The private
 * constructor stores the context and fills both use-case fields of the parent before create
 * returns, so the parent's methods can use them at once.
 */
package com.torvezo.airport.newimpl.presenter.user.changename;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.UpdateUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateRegisterUseCase_;

public final class ChangeNamePresenter_ extends ChangeNamePresenter {

    private Context context;
    private Object dependencyHolder;

    private ChangeNamePresenter_(Context context) {
        this.context = context;

        initDependencies();
    }

    public static ChangeNamePresenter_ create(Context context) {
        return new ChangeNamePresenter_(context);
    }

    /**
     * Both use cases are built from the same context and the same dependencyHolder value.
     */
    private void initDependencies() {
        validateRegisterUseCase = ValidateRegisterUseCase_.newInstance(context, this.dependencyHolder);
        updateUserUseCase = UpdateUserUseCase_.newInstance(context, this.dependencyHolder);
    }
}
