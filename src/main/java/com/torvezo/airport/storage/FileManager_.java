/*
 * Builds an instance through the static create factory, which stores the given context and then
 * copies it into the inherited rootContext field.
 */
package com.torvezo.airport.storage;

import android.content.Context;

public final class FileManager_ extends FileManager {

    private Context context;

    private FileManager_(Context context) {
        this.context = context;
        init();
    }

    public static FileManager_ create(Context context) {
        return new FileManager_(context);
    }

    private void init() {
        rootContext = context;
    }

}
