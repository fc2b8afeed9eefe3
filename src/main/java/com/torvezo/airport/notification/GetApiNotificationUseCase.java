/*
 * Fetches notifications from the API, signing the request with an HMAC of the current timestamp
 * and passing the last read time held by timeManager. filterOlderNotifications turns each response
 * into a Single that removes entries created before that stored time. flatMapSingle then emits the
 * filtered response, or an error if filtering throws. The stored time itself is not changed here.
 */
package com.torvezo.airport.notification;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.notification.NotificationModel;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.HMAC;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class GetApiNotificationUseCase extends UseCase<Response<TorvezoResponse<NotificationModel>>, Void> {

    ApiManager apiManager;

    NotificationTimeMangerImpl timeManager;

    HMAC hmac;

    @Override
    protected Observable<Response<TorvezoResponse<NotificationModel>>> createObservable(Void aVoid) {
        // One timestamp feeds both the auth value and the timestamp parameter, so the two match.
        final String timestamp = String.valueOf(System.currentTimeMillis());
        return apiManager.getApiService()
                .getNotification(hmac.getNotificationsAuth(timestamp),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timestamp,
                        timeManager.getLastReadNotificationTime())
                .flatMapSingle(this::filterOlderNotifications);
    }

    private Single<Response<TorvezoResponse<NotificationModel>>> filterOlderNotifications(Response<TorvezoResponse<NotificationModel>> response) {
        return Single.create(emitter -> filterNotifications(response, emitter));
    }

    /**
     * Edits the body's list in place, then reports through the emitter; any exception, including
     * one thrown while parsing either date, goes to onError instead of escaping.
     */
    private void filterNotifications(Response response, SingleEmitter emitter) throws Exception {
        try {
            // A missing body or a missing list is passed on untouched.
            if (response.body() == null || ((TorvezoResponse) response.body()).data == null) {
                emitter.onSuccess(response);
                return;
            }

            final List<NotificationModel> data = (((TorvezoResponse) response.body()).data);
            Date lastNotificationTime = DateManager.parseHeaderDate(timeManager.getLastReadNotificationTime());
            // Walks backwards, so removing index i leaves the indices still to visit unchanged.
            for (int i = data.size() - 1; i >= 0; i--) {
                final NotificationModel notificationModel = data.get(i);
                final Date notificationTime = DateManager.parseIsoDate(notificationModel.getCreated());
                // Entries created exactly at the stored time are kept, because before() is strict.
                if (notificationTime.before(lastNotificationTime)) {
                    data.remove(i);
                }
            }
            ((TorvezoResponse) response.body()).data = data;
            emitter.onSuccess(response);
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }
}
