/*
 * Concrete ConfirmEmailPresenter built from an Android Context, wiring all three use cases the
 * base presenter needs before it is handed out.
 */
package com.torvezo.airport.newimpl.presenter.user.confirmemail;

import android.content.Context;

import com.torvezo.airport.newimpl.domain.usecase.user.RegisterUserUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.StoreUserAccessUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.ValidateForgottenPasswordUseCase_;

public final class ConfirmEmailPresenter_
        extends ConfirmEmailPresenter {
    private Context context;
    
    private Object extras;
    
    private ConfirmEmailPresenter_(
            Context context) {
        this.context = context;
        initUseCases();
    }
    
    /**
     * The only way to build one, since the constructor is private. initUseCases runs inside the
     * constructor, so the returned presenter already has every use case set.
     */
    public static ConfirmEmailPresenter_ create(
            Context context) {
        return new ConfirmEmailPresenter_(context);
    }
    
    /**
     * Each use case factory receives the stored context and the extras field. The context must be
     * assigned before this call, as the constructor does.
     */
    private void initUseCases() {
        this.storeUserAccessUseCase = StoreUserAccessUseCase_.newInstance(context, extras);
        this.registerUserUseCase = RegisterUserUseCase_.newInstance(context, extras);
        this.validateForgottenPasswordUseCase = ValidateForgottenPasswordUseCase_.newInstance(
                context,
                extras);
    }
}
