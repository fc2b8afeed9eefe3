/*
 * Animates a CircleView's arc from a full 360 degrees down to a target angle, changing the fill
 * color as the arc shrinks.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.torvezo.airport.view.component.CircleView;

public class QueueViewAnimation extends Animation {

    private CircleView circleView;
    private float startAngle, endAngle;

    QueueViewAnimationHelper helper;

    public QueueViewAnimation() {
    }

    /**
     * Example: with endAngle 180, interpolatedTime 0.5 gives 270 (green), and the final frame
     * gives 180 (orange). circleView and helper must be set before the animation starts.
     */
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float size = startAngle + (endAngle - startAngle) * interpolatedTime;

        circleView.setFillColor(helper.getColorForAngle(size));
        circleView.setArcAngle(size);

        circleView.invalidate();
    }

    /**
     * The start angle is fixed at 360, so every run begins from a full circle.
     */
    public void setParameters(CircleView circleView, int endAngle) {
        this.circleView = circleView;
        this.startAngle = 360;
        this.endAngle = endAngle;
    }

}
