/*
 * Factory that builds a QueueViewAnimationHelper while holding the context and root fragment
 * passed to it.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;

public final class QueueViewAnimationHelper_
    extends QueueViewAnimationHelper
{

    private Context context;
    private Object rootFragment;

    private QueueViewAnimationHelper_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    /**
     * Each call builds a new instance; nothing is cached or shared between callers.
     */
    public static QueueViewAnimationHelper_ getInstance_(Context context, Object rootFragment) {
        return new QueueViewAnimationHelper_(context, rootFragment);
    }

    private void init_() {
    }

}
