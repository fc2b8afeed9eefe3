/*
 * Factory that builds a SingleQueueViewPresenter and copies the given context into its context
 * field.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;

public final class SingleQueueViewPresenter_
    extends SingleQueueViewPresenter
{

    private Context rootContext;
    private Object rootFragment;

    private SingleQueueViewPresenter_(Context context, Object rootFragment) {
        this.rootContext = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static SingleQueueViewPresenter_ getInstance_(Context context, Object rootFragment) {
        return new SingleQueueViewPresenter_(context, rootFragment);
    }

    /**
     * The root fragment is kept only in this class; the presenter itself receives just the
     * context.
     */
    private void init_() {
        context = rootContext;
    }

}
