/*
 * A main page item identified only by its int type. Two instances are equal, match each other and
 * hash alike exactly when their types agree.
 */
package com.torvezo.airport.view.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DashboardPageItemWithoutData implements BaseMainPageItem {

    @ItemType private int itemType;

    public DashboardPageItemWithoutData(@ItemType int itemType) {
        this.itemType = itemType;
    }

    @Override
    public boolean matchesItem(BaseMainPageItem otheritem) {
        return equals(otheritem);
    }

    @Override
    public boolean hasSameType(BaseMainPageItem item) {
        if (item == this) return true;
        // Unlike equals, this does not consult canEqual, so a subclass instance with the same type
        // counts as the same type.
        if (!(item instanceof DashboardPageItemWithoutData)) return false;
        if(((DashboardPageItemWithoutData) item).getItemType() != getItemType()) return false;
        return true;
    }

    /**
     * Used by equals, which requires the other side to accept this object too. A subclass that
     * overrides this to reject the base class is never equal to it in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DashboardPageItemWithoutData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DashboardPageItemWithoutData)) return false;
        DashboardPageItemWithoutData other = (DashboardPageItemWithoutData) o;
        if (!other.canEqual((Object) this)) return false;
        if (this.getItemType() != other.getItemType()) return false;
        return true;
    }

    public int getItemType() {
        return this.itemType;
    }

    @Override
    public int hashCode() {
        // With one field the hash is 59 + itemType; for example, type 2 hashes to 61.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getItemType();
        return result;
    }

    /**
     * With source retention the marker is dropped at compilation and only documents which ints are
     * passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemType {
    }

}
