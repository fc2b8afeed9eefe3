/*
 * Builds a MenuTermsPresenter with its dependencies. The constructor stores the context and owner,
 * creates the terms use case from them, and copies the context into the base field. Instances come
 * only from create.
 */
package com.torvezo.airport.view.menu.terms;

import android.content.Context;

import com.torvezo.airport.logic.usecase.infopages.GetTermsAndConditionsUseCase_;

public final class MenuTermsPresenter_
    extends MenuTermsPresenter
{

    private Context context22;
    private Object owner;

    private MenuTermsPresenter_(Context context22, Object owner) {
        this.context22 = context22;
        this.owner = owner;
        initDependencies();
    }

    public static MenuTermsPresenter_ create(Context context, Object owner) {
        return new MenuTermsPresenter_(context, owner);
    }

    private void initDependencies() {
        getTermsUseCase = GetTermsAndConditionsUseCase_.create(context22, owner);
        context = context22;
    }

}
