/*
 * Serializable wrapper for the list of RecentSearch entries, exposed to Gson so the whole history
 * can be stored and read as one JSON object. The list is null until it is set.
 */
package com.torvezo.airport.data.recentsearch;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

public class RecentSearchList implements Serializable {

    @Expose
    private List<RecentSearch> recentSearchList;

    public List<RecentSearch> getRecentSearchList() {
        return recentSearchList;
    }

    public void setRecentSearchList(List<RecentSearch> recentSearchList) {
        this.recentSearchList = recentSearchList;
    }
}
