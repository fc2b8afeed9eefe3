/*
 * Dashboard item for a small button, holding its label and the action it stands for. Lombok's
 * @Data supplies getters, setters, equals and hashCode over both fields. So matchesItem needs text
 * and type to be equal, while hasSameType compares type only; a relabelled contact-us button keeps
 * its type but no longer matches.
 */
package com.torvezo.airport.view.main.dashboard.small_button;

import androidx.annotation.IntDef;

import com.torvezo.airport.view.main.BaseMainPageItem;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;

@Data
public class SmallButtonModel implements BaseMainPageItem {
    String text;
    @SmallButtonType int smallButtonType;

    @Override
    public boolean matchesItem(BaseMainPageItem item) {
        return equals(item);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        if (!(item instanceof SmallButtonModel)) {
            return false;
        }

        return ((SmallButtonModel) item).getSmallButtonType() == getSmallButtonType();
    }

    @IntDef({SMALL_BUTTON_TYPE_SPECIAL_ASSISTANCE, SMALL_BUTTON_TYPE_CONTACT_US})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SmallButtonType {
    }

    public static final int SMALL_BUTTON_TYPE_SPECIAL_ASSISTANCE = 1;
    public static final int SMALL_BUTTON_TYPE_CONTACT_US = 2;
}
