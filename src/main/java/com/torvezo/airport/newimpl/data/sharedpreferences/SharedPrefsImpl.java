/*
 * Implements SharedPrefs over the typed SharedPreferences_ wrapper, wrapping each read or write in
 * a deferred RxJava source so the preference work runs only when subscribed. Saves and clears of
 * the access fields also push a value into a PublishSubject that observeAccess exposes, so
 * observers learn of changes made through this instance. Each private helper catches any Throwable
 * and routes it to the emitter's onError instead of throwing. prefs must be set before any
 * returned source is subscribed; SharedPrefsImpl_ does this in init.
 */
package com.torvezo.airport.newimpl.data.sharedpreferences;

import com.torvezo.airport.newimpl.data.entity.user.AccessDTO;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.subjects.PublishSubject;

public class SharedPrefsImpl implements SharedPrefs {

    /**
     * Null until a subclass assigns it; the helpers dereference it at subscription time.
     */
    SharedPreferences_ prefs;

    /**
     * A PublishSubject replays nothing, so subscribers see only saves and clears made after they
     * subscribe, not the stored value.
     */
    PublishSubject<AccessDTO> accessSubject = PublishSubject.create();


    @Override
    public Completable saveAccess(AccessDTO accessDTO) {
        return Completable.create(emitter -> storeAccess(accessDTO, emitter));
    }

    @Override
    public Single<AccessDTO> fetchAccess() {
        return Single.create(this::loadAccess);
    }


    @Override
    public Observable<AccessDTO> observeAccess() {
        return accessSubject;
    }

    @Override
    public Completable clearAccess() {
        return Completable.create(this::clearPrefs);
    }

    @Override
    public Completable saveFiledRequests(String filedRequests) {
        return Completable.create(emitter -> storeFiledRequests(filedRequests, emitter));
    }

    @Override
    public Single<String> fetchFiledRequests() {
        return Single.create(this::loadFiledRequests);
    }

    private void storeAccess(AccessDTO accessDTO, CompletableEmitter emitter) throws Exception {
        try {
            // All six fields go into one editor; apply() updates the in-memory preferences at once
            // and writes to disk asynchronously.
            prefs.edit()
                    .setAccessToken().put(accessDTO.getAccessToken())
                    .setExpiresIn().put(accessDTO.getExpiresIn())
                    .setTokenType().put(accessDTO.getTokenType())
                    .setScope().put(accessDTO.getScope())
                    .setRefreshToken().put(accessDTO.getRefreshToken())
                    .setAnonymous().put(accessDTO.getAnonymous())
                    .apply();

            // Observers are notified only after the edit, and before completion is signalled.
            accessSubject.onNext(accessDTO);
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    private void loadAccess(SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(new AccessDTO(
                    prefs.getAccessToken().get(),
                    prefs.getExpiresIn().get(),
                    prefs.getTokenType().get(),
                    prefs.getScope().get(),
                    prefs.getRefreshToken().get(),
                    prefs.getAnonymous().get()));
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    private void storeFiledRequests(String filedRequests, CompletableEmitter emitter) throws Exception {
        try {
            // Written through the field directly, since the editor has no setter for this key.
            prefs.getFiledRequests().put(filedRequests);
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    private void loadFiledRequests(SingleEmitter emitter) throws Exception {
        try {
            emitter.onSuccess(prefs.getFiledRequests().get());
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }

    private void clearPrefs(CompletableEmitter emitter) throws Exception {
        try {
            prefs.edit().setAccessToken().remove()
                    .setExpiresIn().remove()
                    .setTokenType().remove()
                    .setScope().remove()
                    .setRefreshToken().remove()
                    .setAnonymous().remove()
                    .apply();

            // A no-argument AccessDTO is emitted to signal the cleared state rather than emitting
            // nothing.
            accessSubject.onNext(new AccessDTO());
            emitter.onComplete();
        } catch (Throwable e) {
            emitter.onError(e);
        }
    }
}
