package com.downloader;

/** Stand-in for the PRDownloader library: the result of one download. */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
