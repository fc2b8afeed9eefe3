/*
 * Reads the announcement list from local storage: Gson parses the text stored under "announcement"
 * into AnnouncementModel objects. The read and the parse run on subscription through fromCallable,
 * and an exception from either reaches the subscriber as an error.
 */
package com.torvezo.airport.logic.usecase;

import com.torvezo.airport.data.UseCase;
import com.torvezo.airport.manager.StorageManager;
import com.torvezo.airport.model.announcement.AnnouncementModel;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

public class GetAnnouncementUseCase extends UseCase<List<AnnouncementModel>,Void> {


    StorageManager storageManager;

    @Override
    protected Observable<List<AnnouncementModel>> createObservable(Void params) {

        // The anonymous TypeToken keeps the list's element type, which erasure would otherwise
        // drop.
        final Type listType = new TypeToken<ArrayList<AnnouncementModel>>(){}.getType();
        return Observable.fromCallable(()-> parseAnnouncements(listType));

    }

    private List<AnnouncementModel> parseAnnouncements(Type listType) throws Exception {

        Gson gson = new Gson();

        List<AnnouncementModel> announcementList = gson.fromJson(storageManager.read("announcement"), listType);
        return announcementList;

    }


}
