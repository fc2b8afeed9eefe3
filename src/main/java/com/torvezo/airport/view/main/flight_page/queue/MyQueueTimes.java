/*
 * Holds one queue-time card for the main page list: the minutes value that sets the ring size, a
 * color, a display mode, and the texts shown. Lombok supplies getters, setters, both constructors
 * and an equals that compares every field. matchesItem uses that full equality, while hasSameType
 * only compares the class and the title.
 */
package com.torvezo.airport.view.main.flight_page.queue;

import androidx.annotation.IntDef;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
public class MyQueueTimes implements BaseMainPageItem {

    /**
     * Source-only marker that restricts visibleMode to the three constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({JUST_IDLE, ONLY_ERROR_IDLE, ACTIVE_ITEMS})
    public @interface VisibleMode {
    }

    public static final int ONLY_ERROR_IDLE = -1;
    public static final int JUST_IDLE = 0;
    public static final int ACTIVE_ITEMS = 1;

    int timeInMinutesOfHour;
    int colorResID;
    @VisibleMode
    int visibleMode;
    String time;
    String title;
    String minTimeLabel;
    boolean shouldStartAnimation;

    /**
     * Because equals covers every field, a change to shouldStartAnimation alone makes an otherwise
     * identical item no longer match.
     */
    @Override
    public boolean matchesItem(BaseMainPageItem other) {
        return equals(other);
    }

    /**
     * Two items with null titles count as the same type; a non-queue item never does.
     */
    @Override
    public boolean hasSameType(BaseMainPageItem other) {
        return (other instanceof MyQueueTimes) &&
                (this.title != null ? this.title.equals(((MyQueueTimes) other).getTitle()) : ((MyQueueTimes) other).getTitle() == null);
    }

}
