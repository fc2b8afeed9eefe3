/*
 * Android service that polls once a minute while started, with the first check running at once.
 * Each tick runs three separate jobs. The first fetches announcements, reconciles them with the
 * copy kept in the "announcement" file and posts an AnnouncementEvent on the EventBus. The second
 * fetches notifications, records the fetch time and shows them as local pushes. The third works
 * through stored filed requests as a chain: restore, redeem for request type 0, remove, then
 * restore again; the busy flag makes a tick skip this job while a chain is under way.
 * NotificationService_ fills the fields in onCreate.
 */
package com.torvezo.airport.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.announcement.AnnouncementModel;
import com.torvezo.airport.model.api.TorvezoResponse;
import com.torvezo.airport.model.events.AnnouncementEvent;
import com.torvezo.airport.model.notification.NotificationModel;
import com.torvezo.airport.newimpl.domain.entity.offer.FiledRequest;
import com.torvezo.airport.newimpl.domain.usecase.offer.RedeemOfferUseCase;
import com.torvezo.airport.newimpl.domain.usecase.offer.RemoveFiledRequestUseCase;
import com.torvezo.airport.newimpl.domain.usecase.offer.RestoreFiledRequestUseCase;
import com.torvezo.airport.utils.DateManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class NotificationService extends Service {

    /**
     * Captures the generic ArrayList<AnnouncementModel> type so that Gson builds AnnouncementModel
     * items rather than generic maps.
     */
    private static final Type savedListType = new TypeToken<ArrayList<AnnouncementModel>>() {
    }.getType();

    AnnouncementHelper announcementHelper;

    FlightPushNotificationCreator pushCreator;

    GetApiAnnouncementsUseCase announcementUseCase;

    GetApiNotificationUseCase notificationUseCase;

    StorageManager storage;

    NotificationTimeStorageImpl timeStorage;

    RedeemOfferUseCase redeemOfferUseCase;

    RestoreFiledRequestUseCase restoreRequestUseCase;

    RemoveFiledRequestUseCase removeRequestUseCase;

    private FiledRequest filedRequest;
    /**
     * Set by restoreFiledRequest; cleared by the restore, redeem and remove error handlers, by a
     * restore that completes empty, and by a successful removal.
     */
    private boolean busy = false;

    private Disposable subscription;

    /**
     * Falls back to an empty list when Gson returns null, so callers can always add to the result.
     */
    private List<AnnouncementModel> getSavedList() {
        final List<AnnouncementModel> list = new Gson().fromJson(storage.readFile("announcement"), savedListType);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        Log.w("Notification", "Service onDestroy");
        if (subscription != null) {
            subscription.dispose();
        }
        this.stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.w("Notification", "Service onStartCommand");
        startPolling();
        return Service.START_NOT_STICKY;
    }

    @Override
    public boolean stopService(Intent name) {
        Log.w("Notification", "Service stopService");
        if (subscription != null) {
            subscription.dispose();
        }
        return super.stopService(name);
    }

    /**
     * Disposing any earlier subscription keeps repeated start commands from running timers side by
     * side.
     */
    private void startPolling() {
        if (subscription != null) {
            subscription.dispose();
        }
        // An initial delay of 0 runs the first check immediately, then repeats every 60 seconds.
        subscription = Observable.interval(0, 60L, TimeUnit.SECONDS)
                .subscribe(this::onTick);
    }

    /**
     * Each tick starts both use cases with fresh observers, so their results arrive independently
     * of each other.
     */
    private void onTick(Long event) throws Exception {
        Log.w("Notification", "Every minute check");
        announcementUseCase.execute(new AnnouncementObserver(), null);
        notificationUseCase.execute(new NotificationObserver(), null);
        restoreFiledRequest();
    }

    /**
     * Sends the request's data as a string; a success leads on to removal, and an error clears
     * busy so that a later tick can start a new restore.
     */
    private void redeemOffer() {
        Timber.i("Trying to redeem offer");
        String data = filedRequest.getData().toString();
        redeemOfferUseCase.redeemOffer(data).subscribe(this::onRedeemSuccess, this::onRedeemError);
    }

    private void onRedeemError(Throwable throwable) {
        Timber.d(throwable);
        busy = false;
    }

    private void onRedeemSuccess() {
        Timber.i("Redeem offer Success");
        removeFiledRequest();

    }

    private void removeFiledRequest() {
        Timber.i("Trying to remove filed request");
        removeRequestUseCase.remove(filedRequest).subscribe(this::onRemoveSuccess, this::onRemoveError);
    }

    private void onRemoveError(Throwable throwable) {
        Timber.d(throwable);
        busy = false;
    }

    /**
     * Clears busy before restoring again, because restoreFiledRequest returns early while busy is
     * set; this way the next stored request, if any, is handled without waiting for a tick.
     */
    private void onRemoveSuccess() {
        Timber.i("Filed request removed");
        filedRequest = null;
        busy = false;
        restoreFiledRequest();
    }

    private void restoreFiledRequest() {
        if (busy) {
            return;
        }
        busy = true;
        // Dropping the previous request means redeem and remove act only on the one this restore
        // delivers.
        filedRequest = null;
        restoreRequestUseCase.restore().subscribe(this::onFiledRequestReceived, this::onRestoreError, this::onRestoreComplete);
    }

    private void onRestoreComplete() {
        Timber.i("Restore filed request complete without any value");
        busy = false;
    }

    private void onRestoreError(Throwable throwable) {
        Timber.d(throwable);
        busy = false;
    }

    /**
     * Only request type 0 leads to a redeem.
     */
    private void onFiledRequestReceived(FiledRequest filedRequest) {
        Timber.i("Filed request received: " + filedRequest);
        this.filedRequest = filedRequest;
        if (filedRequest.getRequestType() == 0) {
            redeemOffer();
        }
    }

    /**
     * Handles one announcements response; the merge result decides which event, if any, is posted.
     */
    private class AnnouncementObserver extends DisposableObserver<Response<TorvezoResponse<AnnouncementModel>>> {
        @Override
        public void onNext(Response<TorvezoResponse<AnnouncementModel>> responseData) {
            final TorvezoResponse<AnnouncementModel> body = responseData.body();
            int code = responseData.code();
            // A 304 response is excluded, leaving the saved list and file untouched.
            if (responseData.isSuccessful() && body != null && body.data != null && code != 304) {
                final List<AnnouncementModel> newAnnouncementList = body.data;
                List<AnnouncementModel> savedAnnouncementList = getSavedList();
                // Taken before merging, because an empty list makes the merge clear the saved
                // copy.
                boolean onlyClearSavedList = announcementHelper.isEmpty(body.data); //check if body is empty, info to clear the list
                boolean newItemAdded = announcementHelper.mergeAnnouncements(newAnnouncementList, savedAnnouncementList);
                // The merged list is written back for every accepted response, even when nothing
                // changed.
                storage.writeFile("announcement", new Gson().toJson(savedAnnouncementList));
                // Example: saved ids [1] with new ids [1,2] posts AnnouncementEvent(false); new
                // ids [] clears the file and posts AnnouncementEvent(true); new ids [1] posts
                // nothing.
                if (newItemAdded) {
                    EventBus.getDefault().post(new AnnouncementEvent(false));
                } else if (onlyClearSavedList) {
                    EventBus.getDefault().post(new AnnouncementEvent(true));
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "announcement error :");
        }

        @Override
        public void onComplete() {
        }
    }

    private class NotificationObserver extends DisposableObserver<Response<TorvezoResponse<NotificationModel>>> {

        @Override
        public void onNext(Response<TorvezoResponse<NotificationModel>> torvezoResponse) {
            if (torvezoResponse.isSuccessful() && torvezoResponse.body() != null && torvezoResponse.body().data != null) {
                // Stored whenever the response has a list, even an empty one, so the next
                // request's last-read time moves forward. It is written with formatHeaderDate,
                // matching the parseHeaderDate that the notification use case applies to the same
                // preferences file.
                timeStorage.setNotificationTime(DateManager.formatHeaderDate(new Date()));
                final List<NotificationModel> notificationList = torvezoResponse.body().data;
                if (notificationList != null && !notificationList.isEmpty()) {
                    pushCreator.createNotifications(notificationList);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Timber.e(e, "getNotification error :");
        }

        @Override
        public void onComplete() {
        }
    }

}
