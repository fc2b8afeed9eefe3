/*
 * Keeps the airport info pages in a BehaviorSubject that readers subscribe to, refreshing them
 * from the API and caching the latest copy as JSON in storage. setupUpdateSchedule must run first:
 * it creates the subject and builds a cold observable that polls the API at once and then every
 * getUpdateInterval hours. updateInfoPages subscribes to that poll, replacing any earlier
 * subscription. A response with data is cached and pushed to the subject; when a response has no
 * data or the call fails, the cached copy, or the bundled default if none is cached, is pushed
 * instead.
 */
package com.torvezo.airport.manager;

import com.torvezo.airport.data.JsonFile;
import com.torvezo.airport.data.JsonLoader;
import com.torvezo.airport.logic.Optional;
import com.torvezo.airport.logic.api.ApiManager;
import com.torvezo.airport.logic.settings.AppSettings_;
import com.torvezo.airport.model.api.TorvezoSingleResponse;
import com.torvezo.airport.model.infopages.InfoPages;
import com.torvezo.airport.utils.DateManager;
import com.torvezo.airport.utils.HMAC;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.CompletableSubject;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class InfoPagesManager {

    /**
     * Replays the latest pages to late subscribers; null until setupUpdateSchedule runs.
     */
    private BehaviorSubject<InfoPages> infoPagesSubject;

    ApiManager apiManager;
    StorageManager storageManager;
    JsonLoader jsonLoader;
    AppSettings_ appSettings;
    HMAC hmac;

    /**
     * Cold: nothing is requested until updateInfoPages subscribes, and each subscription starts
     * its own interval.
     */
    private Observable<Response<TorvezoSingleResponse<InfoPages>>> infoPagesCall;
    /**
     * Tracks the active poll subscription so a new update can cancel it first.
     */
    private Disposable updateDisposable = null;

    /**
     * The Optional is empty when readFile returns null, which parseInfoPages treats as no cached
     * copy.
     */
    private Optional readCachedOptional() throws Exception {
        String infoPagesJSON = storageManager.readFile("infoPages");
        return Optional.ofNullable(infoPagesJSON);
    }

    /**
     * The cached file holds bare InfoPages JSON as written by handleResponse, while the bundled
     * default is wrapped in a TorvezoSingleResponse envelope, hence the two parse paths.
     */
    private InfoPages parseInfoPages(Optional cachedPages) throws Exception {
        if(cachedPages.isPresent()){
            return new Gson().fromJson((String) cachedPages.get(), InfoPages.class);
        } else {
            // no cached copy yet: fall back to the bundled default pages
            Type infoPagesResponseType = new TypeToken<TorvezoSingleResponse<InfoPages>>(){}.getType();
            // The TypeToken keeps the generic InfoPages argument so Gson can fill data with the
            // right type.
            TorvezoSingleResponse<InfoPages> defaultResponse =
                    new Gson().fromJson(jsonLoader.loadLocalized(JsonFile.INFO_PAGES.getFileName()), infoPagesResponseType);
            return defaultResponse.data;
        }
    }

    /**
     * Each poll sends the timeStamp captured in setupUpdateSchedule with auth, version, platform
     * and device id values from hmac; the last argument is null.
     */
    private ObservableSource fetchInfoPages(String timeStamp, Long ticks) throws Exception {
        return apiManager
                .getApiService()
                .getInfoPages(
                        hmac.getPagesAuth(timeStamp),
                        hmac.getAppVersionName(),
                        hmac.getPlatform(),
                        hmac.getDeviceUniqueId(),
                        timeStamp,
                        null
                );
    }

    /**
     * A successful response with data saves the update date, overwrites the cache and emits the
     * new pages. Any other response re-emits the fallback pages and signals an error unless the
     * code is 304. A null response signals an error.
     */
    private void handleResponse(CompletableSubject e, Response<TorvezoSingleResponse<InfoPages>> infoPagesResponse) throws Exception {
        if (infoPagesResponse != null) {
            timber.log.Timber.i("getInfoPages code: %d", infoPagesResponse.code());
            TorvezoSingleResponse<InfoPages> infoPages = infoPagesResponse.body();

            if (infoPagesResponse.isSuccessful() && infoPages != null && infoPages.data != null) {
                timber.log.Timber.i("downloaded InfoPages; status: %s", infoPages.status);

                // The date is saved only after a successful download.
                String lastUpdateDate = DateManager.formatHeaderDate(new Date());
                appSettings.getLastUpdateDate().put(lastUpdateDate);

                // Only data is cached, not the envelope, matching the bare parse in
                // parseInfoPages.
                String pagesJson = new Gson().toJson(infoPages.data);
                storageManager.writeFile("infoPages", pagesJson);

                infoPagesSubject.onNext(infoPages.data);
            } else {
                // Blocks this io thread to read the cached or bundled pages; null comes back only
                // if the stream ends without a value.
                InfoPages lastInfoPages = getLastInfoPages().blockingFirst(null);
                if (lastInfoPages != null) {
                    infoPagesSubject.onNext(lastInfoPages);
                }

                // 304 means the server has nothing newer, so it is not treated as a failure.
                if (infoPagesResponse.code() == 304) {
                    timber.log.Timber.i("info Pages are up to date");
                } else {
                    Exception exception = new Exception("No data in server response");
                    timber.log.Timber.e(exception.getMessage());
                    e.onError(exception);
                }
            }
        } else {
            Exception exception = new Exception("No data in server response");
            timber.log.Timber.e(exception.getMessage());
            e.onError(exception);
        }
        e.onComplete();
    }

    private void emitPages(InfoPages pages) throws Exception {
        infoPagesSubject.onNext(pages);
    }

    private static void logUpdateError(Throwable thr) throws Exception {
        timber.log.Timber.e(thr, "updateInfoPages error");
    }

    /**
     * The fallback pages are loaded on the io scheduler and emitted later, while e fails at once,
     * so subscribers may see the error before the pages.
     */
    private void handleUpdateError(CompletableSubject e, Throwable thr) throws Exception {
        timber.log.Timber.e(thr, "updateInfoPages error");
        getLastInfoPages()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(this::emitPages, InfoPagesManager::logUpdateError);
        e.onError(thr);
    }

    private static void logComplete() throws Exception {
        timber.log.Timber.i("getInfoPages onComplete");
    }

    /**
     * Every call made while the subject is still empty starts a fresh update, cancelling any in
     * flight; the subject is returned before that update delivers.
     */
    public BehaviorSubject<InfoPages> getInfoPagesSubject() {
        if(!infoPagesSubject.hasValue()) {
            updateInfoPages();
        }
        return infoPagesSubject;
    }

    /**
     * Each subscription reads storage again and never uses the network.
     */
    public Observable<InfoPages> getLastInfoPages() {
        return Observable.fromCallable(this::readCachedOptional)
                .map(this::parseInfoPages);
    }

    /**
     * Hours between polls; subclasses can override it.
     */
    protected int getUpdateInterval() {
        return 24;
    }

    void setupUpdateSchedule() {
        // Captured once, so every poll of this schedule sends the same value.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        infoPagesSubject = BehaviorSubject.create();

        // An initial delay of 0 fires the first request immediately, then every 24 hours by
        // default; flatMap merges each request's responses into one stream.
        infoPagesCall =
                Observable.interval(0, getUpdateInterval(), TimeUnit.HOURS)
                .flatMap(ticks -> fetchInfoPages(timeStamp, ticks))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

    }

    public io.reactivex.Completable updateInfoPages() {
        CompletableSubject completableSubject = CompletableSubject.create();

        // Disposing also stops the previous interval, so only one schedule runs at a time.
        if (updateDisposable != null && !updateDisposable.isDisposed()) {
            updateDisposable.dispose();
        }

        // The interval never completes on its own, so this subscription keeps polling until it is
        // disposed or an error ends it.
        updateDisposable = infoPagesCall
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                        response -> handleResponse(completableSubject, response),
                        thr -> handleUpdateError(completableSubject, thr),
                        InfoPagesManager::logComplete
                );

        // A fresh completable per call; it settles on the first response or error, and later polls
        // on the same subscription cannot change it.
        return completableSubject;
    }

}
