/*
 * Fills GetWhichTerminalUsecase's three dependencies by hand. newInstance calls the private
 * constructor, which stores the context and root fragment before initDependencies reads them.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.utils.HMAC_;
import com.torvezo.airport.utils.PicassoPathChecker_;

public final class GetWhichTerminalUsecase_ extends GetWhichTerminalUsecase {

    private Context context;
    private Object rootFragment;

    private GetWhichTerminalUsecase_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        initDependencies();
    }

    public static GetWhichTerminalUsecase_ newInstance(Context context, Object rootFragment) {
        return (new GetWhichTerminalUsecase_(context, rootFragment));
    }

    private void initDependencies() {
        apiManager = ApiManager_.getInstance(context);
        // The path checker comes from create, not getInstance, and it is the only dependency here
        // given rootFragment.
        pathChecker = PicassoPathChecker_.create(context, rootFragment);
        hmac = HMAC_.getInstance(context);
    }
}
