/*
 * Drives a SingleQueueView from a MyQueueTimes item. setQueueTimes stores the item, asks for the
 * card styling and picks the data or error binding by visibleMode. tryStartAnimation then animates
 * the ring once, or just draws it. Every view call goes through runWhenBound.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.content.Context;

import com.torvezo.airport.view.base.presenter.BasePresenter;
import com.torvezo.airport.view.base.presenter.Viewing;

import timber.log.Timber;

public class SingleQueueViewPresenter extends BasePresenter<QueueView> {

    /**
     * Guards against animating more than once per bound item; it is cleared only by setQueueTimes.
     */
    private boolean animationStarted;
    private MyQueueTimes queueTimes;

    Context context;

    private static void bindActiveQueueTimes(MyQueueTimes item, QueueView view) {
        view.setQueueTimeDataToView(item, item.getMinTimeLabel());
    }

    private static void bindIdleQueueTimes(MyQueueTimes item, QueueView view) {
        view.setQueueTimeDataToView(item, item.getMinTimeLabel());
    }

    private static void bindErrorQueueTimes(MyQueueTimes item, QueueView view) {
        view.setQueueTimesErrorView(item, item.getMinTimeLabel());
    }

    private void startAnimation(QueueView view) {
        view.startAnimationIfNeeded(queueTimes.getTimeInMinutesOfHour());
    }

    private void fillView(QueueView view) {
        view.fillView(queueTimes.getTimeInMinutesOfHour());
    }

    private void startAnimationIfNeeded() {
        // Animation happens only for active items that still request it; idle, error and
        // already-animated items get a direct fill.
        if (queueTimes.isShouldStartAnimation()
                && (queueTimes.getVisibleMode() == MyQueueTimes.ACTIVE_ITEMS)) {
            runWhenBound(this::startAnimation);
            Timber.d("startAnimationIfNeeded start");
            // Clears the request on the shared item itself, so rebinding the same object after
            // scrolling draws the ring without replaying the animation.
            queueTimes.setShouldStartAnimation(false);
        } else {
            runWhenBound(this::fillView);
            Timber.d("startAnimationIfNeeded fillView");
        }
    }

    private void setViewVisibilityMode(MyQueueTimes item) {
        Viewing<QueueView> action;

        // ACTIVE_ITEMS and JUST_IDLE both show the data; ONLY_ERROR_IDLE shows the error layout.
        switch (item.getVisibleMode()) {
            case MyQueueTimes.ACTIVE_ITEMS:
                action = (QueueView v) -> bindActiveQueueTimes(item, v);
                break;
            case MyQueueTimes.JUST_IDLE:
                action = (QueueView v) -> bindIdleQueueTimes(item, v);
                break;
            case MyQueueTimes.ONLY_ERROR_IDLE:
                action = (QueueView v) -> bindErrorQueueTimes(item, v);
                break;
            default:
                // An unknown mode binds nothing, so the card keeps whatever it showed before.
                return;
        }
        runWhenBound(action);
    }

    @Override
    protected void disposeSubscriptions() {
        super.disposeSubscriptions();
        // Also stops the ring animation whenever subscriptions are disposed.
        runWhenBound(QueueView::stopAnimation);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        runWhenBound(QueueView::setupView);
    }

    /**
     * Called from the animation listener's start callback.
     */
    public void onAnimationStarted() {
        animationStarted = true;
        if (this.queueTimes != null) {
            this.queueTimes.setShouldStartAnimation(false);
        }
    }

    public void setQueueTimes(MyQueueTimes item) {
        queueTimes = item;
        runWhenBound(QueueView::setViewParameters);

        setViewVisibilityMode(item);
        // Reset after binding so the next tryStartAnimation for this item can run.
        animationStarted = false;
    }

    /**
     * Requires setQueueTimes first, because startAnimationIfNeeded reads queueTimes; only the
     * first call after each setQueueTimes has any effect.
     */
    void tryStartAnimation() {
        if (!animationStarted) {
            startAnimationIfNeeded();
        }

        animationStarted = true;
    }
}
