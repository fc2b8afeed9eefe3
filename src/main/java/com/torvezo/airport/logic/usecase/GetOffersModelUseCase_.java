/*
 * Concrete offers use case whose constructor sets the inherited apiManager, offerParser and hmac
 * before createObservable can run. The API manager and HMAC come from getInstance, and the parser
 * from create with the context and owner. Instances come only from create.
 */
package com.torvezo.airport.logic.usecase;

import android.content.Context;

import com.torvezo.airport.logic.api.ApiManager_;
import com.torvezo.airport.manager.parser.OfferParserImpl_;
import com.torvezo.airport.utils.HMAC_;

public final class GetOffersModelUseCase_ extends GetOffersModelUseCase {
    private Context context;
    private Object owner;

    private GetOffersModelUseCase_(Context context, Object owner) {
        this.context = context;
        this.owner = owner;
        injectDependencies();
    }

    private void injectDependencies() {
        apiManager = ApiManager_.getInstance(context);
        offerParser = OfferParserImpl_.create(context, owner);
        hmac = HMAC_.getInstance(context);
    }

    public static GetOffersModelUseCase_ create(Context context, Object owner) {
        return new GetOffersModelUseCase_(context, owner);
    }
}
