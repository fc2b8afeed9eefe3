package com.torvezo.airport.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

/**
 * Loads the images that the JSON data names, by path, from wherever FileManager finds them.
 */
public final class ImgManager {

    private ImgManager() {
    }

    /** Returns null when the path is empty or no image is found there. */
    public static Bitmap loadBitmap(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        try (InputStream in = FileManager.getInputStream(path)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Timber.e(e, "loadBitmap: %s", path);
            return null;
        }
    }

    public static Bitmap getEmptyBitmap() {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
