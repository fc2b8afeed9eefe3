/*
 * A value holding what is needed to post one local notification. Every field is final, set once in
 * the constructor and only read through the getters.
 */
package com.torvezo.airport.manager;

import android.content.Context;
import android.content.Intent;

/** A local push: its text, type, sender and repeat period, and the intent it opens. */
public class PushSenderNotificationModel {
    private final String title;
    private final String contentFirstLine;
    private final String contentSecondLine;
    /**
     * type is a plain int with no range check here.
     */
    private final int type;
    private final String pushSender;
    /**
     * period is kept as passed; nothing here checks it, so zero or negative values pass through
     * unchanged.
     */
    private final long period;
    /**
     * The Intent is stored by reference, so changes made to it after construction show up in
     * getIntent().
     */
    private final Intent intent;

    public PushSenderNotificationModel(Context context, String title, String contentFirstLine, String contentSecondLine,
                                       int type, String pushSender, long period, Intent intent) {
        this.title = title;
        this.contentFirstLine = contentFirstLine;
        this.contentSecondLine = contentSecondLine;
        this.type = type;
        this.pushSender = pushSender;
        this.period = period;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public String getContentFirstLine() {
        return contentFirstLine;
    }

    public String getContentSecondLine() {
        return contentSecondLine;
    }

    public int getType() {
        return type;
    }

    public String getPushSender() {
        return pushSender;
    }

    public long getPeriod() {
        return period;
    }

    public Intent getIntent() {
        return intent;
    }
}
