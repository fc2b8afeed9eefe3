/*
 * Maps queue minutes to an arc angle and picks the color resource for a given angle.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import com.torvezo.airport.R;

public class QueueViewAnimationHelper {

    public int getColorForAngle(float size) {
        int mColor;
        if (size > 180) {
            mColor = R.color.green;
        } else {
            mColor = R.color.orange;
        }
        return mColor;
    }

    public int calculateArcAngle(float time) {
        // Six degrees per minute, truncated: 30 minutes gives 180, which is orange because only
        // angles above 180 are green; 45 minutes gives 270.
        float percentage = time * 270 / 45;
        return (int) percentage;
    }
}
