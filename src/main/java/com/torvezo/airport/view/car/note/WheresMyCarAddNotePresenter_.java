/*
 * Generated subclass whose private constructor, reached only through create, keeps the context and
 * fills the inherited storageManager from StorageManager_.getInstance before the presenter can be
 * used.
 */
package com.torvezo.airport.view.car.note;

import android.content.Context;

import com.torvezo.airport.manager.StorageManager_;

public final class WheresMyCarAddNotePresenter_ extends WheresMyCarAddNotePresenter {
    private Context context;

    private WheresMyCarAddNotePresenter_(Context context) {
        this.context = context;
        initStorageManager();
    }

    public static WheresMyCarAddNotePresenter_ create(Context context) {
        return new WheresMyCarAddNotePresenter_(context);
    }

    private void initStorageManager() {
        storageManager = StorageManager_.getInstance(context);
    }
}
