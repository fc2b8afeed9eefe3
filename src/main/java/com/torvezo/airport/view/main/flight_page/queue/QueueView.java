/*
 * Contract between SingleQueueView and its presenter: setting up the view, showing data or an
 * error, and drawing the ring with or without animation.
 */
package com.torvezo.airport.view.main.flight_page.queue;

interface QueueView {
    void startAnimationIfNeeded(int timeInMinutesOfHour);

    void stopAnimation();

    void fillView(int timeInMinutesOfHour);

    void setupView();

    void setQueueTimeDataToView(MyQueueTimes item, String minTimeLabel);

    void setQueueTimesErrorView(MyQueueTimes item, String minTimeLabel);

    void setViewParameters();
}
