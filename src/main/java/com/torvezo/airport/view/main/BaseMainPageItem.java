/*
 * Comparison contract for main page items: the same item, or the same kind.
 */
package com.torvezo.airport.view.main;

public interface BaseMainPageItem {

    boolean matchesItem(BaseMainPageItem otheritem);

    boolean hasSameType(BaseMainPageItem item);
}
