/*
 * Hook MainPageAdapter calls on a page view when RecyclerView recycles its holder.
 */
package com.torvezo.airport.view.main;

public interface RecycleableView {
    void recycle();
}
