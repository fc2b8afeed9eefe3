/*
 * Maps each key to one file under filesDir/storage, stored as UTF-8. I/O errors are logged through
 * Timber and never thrown, so a failed read returns null just as a missing key does.
 */
package com.torvezo.airport.manager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import timber.log.Timber;

/**
 * Keeps text under a key, one file per key in the app's private storage.
 */
public class StorageManager {

    Context context;

    private File file(String key) {
        // The key is used as the file name as given, so "pages" lands at filesDir/storage/pages.
        return new File(new File(context.getFilesDir(), "storage"), key);
    }

    /** The text stored under key, or null when there is none. */
    public String readFile(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e, "readFile: %s", key);
            return null;
        }
    }

    public String read(String key) {
        return readFile(key);
    }

    public void writeFile(String key, String text) {
        File file = file(key);
        // Creates the storage folder on the first write. Reads need no folder because a missing
        // file returns null.
        file.getParentFile().mkdirs();
        // FileOutputStream truncates the file, so each write replaces the key's earlier text.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Timber.e(e, "writeFile: %s", key);
        }
    }
}
