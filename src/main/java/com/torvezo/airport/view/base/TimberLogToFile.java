/*
 * Timber tree that logs to logcat as DebugTree does and also appends each message as an HTML
 * paragraph to a per-day file in a TorvezoAppLogs folder under the app's external downloads
 * directory.
 */
package com.torvezo.airport.view.base;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class TimberLogToFile extends Timber.DebugTree {

    private static final String TAG = "TimberLogToFile";
    private Context context;

    public TimberLogToFile(Context context) {
        this.context = context;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);

        // Every failure is caught and logged, so file logging never breaks the caller.
        try {

            File appDirectory = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "TorvezoAppLogs");
            // mkdir creates only the last directory level; if the folder is still missing,
            // createNewFile below throws and the catch absorbs it.
            if (!appDirectory.exists()) {
                appDirectory.mkdir();
            }

            SimpleDateFormat sdf_24hour = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat event_sdf = new SimpleDateFormat("E MMM dd yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault());

            // The date in dd-MM-yyyy form plus .html, so all entries from one day share a file.
            String fileName = sdf_24hour.format(new Date()) + ".html";
            String eventTime = event_sdf.format(new Date());

            File logFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "TorvezoAppLogs" + File.separator + fileName);

            // Returns false when the file already exists, which is harmless because existence is
            // checked next.
            logFile.createNewFile();

            if (logFile.exists()) {

                // true opens in append mode, so earlier entries of the day are kept.
                OutputStream fout = new FileOutputStream(logFile, true);

                String logData = "<p style=\"background:lightgray;\"><strong style=\"background:lightblue;\">" + "&nbsp&nbsp" + eventTime + " :&nbsp&nbsp</strong>" + "&nbsp&nbsp" + message + "</p>";
                // getBytes uses the platform default charset.
                fout.write(logData.getBytes());
                fout.close();
            }

        } catch (Exception e) {
            Log.e(TAG, "Error while logging into file : " + e);
        }
    }
}
