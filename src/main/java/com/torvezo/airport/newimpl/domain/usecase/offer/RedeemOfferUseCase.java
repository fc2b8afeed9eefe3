/*
 * Redeems an offer code. It reads the stored access, takes its access token, and sends the code to
 * the offer data source together with the app version, platform, device id and a timestamp from
 * the HMAC helper. Nothing runs until subscription.
 */
package com.torvezo.airport.newimpl.domain.usecase.offer;

import com.torvezo.airport.logic.usecase.base.BaseCompletableUseCase;
import com.torvezo.airport.newimpl.domain.datasource.offer.OfferDataSource;
import com.torvezo.airport.newimpl.domain.datasource.user.UserDataSource;
import com.torvezo.airport.newimpl.domain.entity.user.Access;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

public class RedeemOfferUseCase extends BaseCompletableUseCase {

    UserDataSource userDataSource;
    OfferDataSource offerDataSource;
    HMAC hmac;

    public Completable redeemOffer(String offerCode) {
        return userDataSource
                .getAccess()
                .map(RedeemOfferUseCase::extractAccessToken)
                .flatMapCompletable(token -> redeem(offerCode, token))
                .compose(this::applySchedulers);
    }

    private CompletableSource redeem(String code, String accessToken) throws Exception {
        // The arguments are positional, so their order must match the parameters of redeemOffer.
        // The timestamp is milliseconds since the epoch as a decimal string, read when the token
        // arrives rather than when redeemOffer was called.
        return offerDataSource.redeemOffer(
                hmac.getAppVersionName(),
                hmac.getPlatform(),
                hmac.getDeviceUniqueId(),
                String.valueOf(System.currentTimeMillis()),
                accessToken,
                code
        );
    }

    private static String extractAccessToken(Access access) throws Exception {
        return access.getAccessToken();
    }
}
