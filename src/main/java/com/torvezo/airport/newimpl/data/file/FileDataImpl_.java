/*
 * Builds FileDataImpl instances wired with an InfoPagesManager taken from the given context. Each
 * getInstance_ call makes a new object. init_ runs inside the constructor, so infoPagesManager is
 * set before the instance is returned.
 */
package com.torvezo.airport.newimpl.data.file;

import android.content.Context;

import com.torvezo.airport.manager.InfoPagesManager_;

public final class FileDataImpl_ extends FileDataImpl {
    private Context context_;
    private Object rootFragment_;

    private FileDataImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FileDataImpl_ getInstance_(Context context, Object rootFragment) {
        return new FileDataImpl_(context, rootFragment);
    }

    private void init_() {
        infoPagesManager = InfoPagesManager_.getInstance(context_);
    }

}
