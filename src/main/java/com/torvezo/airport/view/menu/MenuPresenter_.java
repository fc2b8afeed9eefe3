/*
 * MenuPresenter subclass that fills in its dependencies at construction. Each create call returns
 * a new presenter. Settings are a new instance on the context, analytics and the token sender come
 * from getInstance, and the other use cases are created with the same context and owner. The
 * context is kept for the string and notification lookups.
 */
package com.torvezo.airport.view.menu;

import android.content.Context;

import com.torvezo.airport.logic.firebase.SendFirebaseTokenUseCase_;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.logic.usecase.GetFaqLink_;
import com.torvezo.airport.logic.usecase.GetMenuItemsUseCase_;
import com.torvezo.airport.manager.AnalyticsManager_;
import com.torvezo.airport.newimpl.domain.usecase.user.IsUserLoggedInUseCase_;
import com.torvezo.airport.newimpl.domain.usecase.user.LogOutUserUseCase_;

public final class MenuPresenter_ extends MenuPresenter {
    private Context rootContext;
    private Object owner;

    private MenuPresenter_(Context rootContext, Object owner) {
        this.rootContext = rootContext;
        this.owner = owner;
        initDependencies();
    }

    public static MenuPresenter_ create(Context rootContext, Object owner) {
        return new MenuPresenter_(rootContext, owner);

    }

    private void initDependencies() {
        settings = new AppSettings_(rootContext);
        analytics = AnalyticsManager_.getInstance(rootContext);
        sendTokenUseCase = SendFirebaseTokenUseCase_.getInstance(rootContext, owner);
        getMenuItemsUseCase = GetMenuItemsUseCase_.create(rootContext, owner);
        isUserLoggedInUseCase = IsUserLoggedInUseCase_.newInstance(rootContext, owner);
        logOutUserUseCase = LogOutUserUseCase_.newInstance(rootContext, owner);
        getFaqLink = GetFaqLink_.create(rootContext, owner);
        context = rootContext;
    }
}
