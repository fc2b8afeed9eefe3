/*
 * Factory that builds a QueueViewAnimation and gives it its own color helper.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;

public final class QueueViewAnimation_
    extends QueueViewAnimation
{

    private Context context;
    private Object rootFragment;

    private QueueViewAnimation_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static QueueViewAnimation_ getInstance_(Context context, Object rootFragment) {
        return new QueueViewAnimation_(context, rootFragment);
    }

    private void init_() {
        // The helper must be set here, because applyTransformation asks it for the color on every
        // frame.
        helper = QueueViewAnimationHelper_.getInstance_(context, rootFragment);
    }

}
