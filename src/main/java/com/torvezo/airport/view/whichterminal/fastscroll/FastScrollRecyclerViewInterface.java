package com.torvezo.airport.view.whichterminal.fastscroll;

import java.util.HashMap;

/**
 * This interface must be implemented for the adapter of the RecyclerView
 * that shall be supported with fast scroll indexer.
 *
 * @see FastScrollRecyclerView
 * @see FastScrollRecyclerViewItemDecoration
 */
public interface FastScrollRecyclerViewInterface {
    /**
     * Returns a HashMap that maps each letter that will appear in indexer view
     * to the position this letter is pointing to in your adapter.
     * Sorting of the HashMap keys happens outside this method so you can return it "unsorted"
     *
     * @return HashMap<java.lang.String, java.lang.Integer> mapping indices to positions
     */
    HashMap<String, Integer> getMapIndex();
}
