/*
 * Declares reactive storage for the access credentials and the filed-request string; saves and
 * clears complete without a value, fetches emit one stored value, and observeAccess streams later
 * changes.
 */
package com.torvezo.airport.newimpl.data.sharedpreferences;

import com.torvezo.airport.newimpl.data.entity.user.AccessDTO;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface SharedPrefs {

    Completable saveAccess(AccessDTO accessDTO);

    Single<AccessDTO> fetchAccess();

    Observable<AccessDTO> observeAccess();

    Completable clearAccess();

    Completable saveFiledRequests(String filedRequests);

    Single<String> fetchFiledRequests();
}
