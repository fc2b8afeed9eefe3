package com.downloader;

/** Stand-in for the PRDownloader library: why a download failed. */
public class Error {
    private final Exception connectionException;

    public Error(Exception connectionException) {
        this.connectionException = connectionException;
    }

    public Exception getConnectionException() {
        return connectionException;
    }

    @Override
    public String toString() {
        return String.valueOf(connectionException);
    }
}
