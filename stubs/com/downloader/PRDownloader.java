package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the PRDownloader library (not served by the registry): downloads a URL into a file
 * on a background thread and reports on the main thread. Only the members the app calls.
 */
public final class PRDownloader {

    private static ExecutorService executor;
    private static Handler mainThread;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
            mainThread = new Handler(Looper.getMainLooper());
        }
    }

    public static void shutDown() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public static Builder download(String url, String dirPath, String fileName) {
        return new Builder(url, dirPath, fileName);
    }

    public static final class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Request build() {
            return new Request(url, new File(dirPath, fileName));
        }
    }

    public static final class Request {
        private final String url;
        private final File file;
        private OnStartOrResumeListener startListener;

        Request(String url, File file) {
            this.url = url;
            this.file = file;
        }

        public Request setOnStartOrResumeListener(OnStartOrResumeListener listener) {
            this.startListener = listener;
            return this;
        }

        /**
         * Returns nothing, whereas the library returns the download's id; the start listener also
         * runs at once on the calling thread before the fetch is queued, while the library calls
         * it when the download task begins.
         */
        public void start(OnDownloadListener listener) {
            if (executor == null) {
                throw new IllegalStateException("PRDownloader.initialize was not called");
            }
            if (startListener != null) {
                startListener.onStartOrResume();
            }
            executor.execute(() -> {
                try {
                    fetch();
                    mainThread.post(listener::onDownloadComplete);
                } catch (Exception e) {
                    mainThread.post(() -> listener.onError(new Error(e)));
                }
            });
        }

        private void fetch() throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                file.getParentFile().mkdirs();
                // The file is always written from the first byte, so a partial download is never
                // resumed, unlike the library.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
