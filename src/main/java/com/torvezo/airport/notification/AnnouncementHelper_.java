/*
 * Factory subclass whose create returns an AnnouncementHelper holding the given context and root
 * fragment; init_ sets nothing, so the instance behaves exactly like its parent.
 */
package com.torvezo.airport.notification;

import android.content.Context;

public final class AnnouncementHelper_ extends AnnouncementHelper {
    private Context context_;
    private Object rootFragment_;

    private AnnouncementHelper_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AnnouncementHelper_ create(Context context, Object rootFragment) {
        return new AnnouncementHelper_(context, rootFragment);
    }

    private void init_() {
    }

}
