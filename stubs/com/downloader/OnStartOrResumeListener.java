package com.downloader;

/** Stand-in for the PRDownloader library: called when a download starts. */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
