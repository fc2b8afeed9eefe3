/*
 * Static Gson helpers that convert the saved flights list and the recent-search list to and from
 * JSON.
 */
package com.torvezo.airport.manager;

import com.torvezo.airport.data.recentsearch.RecentSearchList;
import com.torvezo.airport.model.myflight.MyFlightsListModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonManager {

    /**
     * Returns null both when Gson yields null, as for null or empty input, and when the parsed
     * model has no inner list.
     */
    public static MyFlightsListModel parseMyFlightsList(String myFlightsJSON) {
        Gson gson = new Gson();
        MyFlightsListModel myFlightsListModel = gson.fromJson(myFlightsJSON, MyFlightsListModel.class);

        if (myFlightsListModel != null && myFlightsListModel.getMyFlightsModel() != null) {
            return myFlightsListModel;
        }

        return null;
    }

    public static RecentSearchList parseRecentSearchList(String recentSearchJSON) {
        Gson gson = new Gson();
        RecentSearchList recentSearchList = gson.fromJson(recentSearchJSON, RecentSearchList.class);

        // Same rule as for the flights list: a missing inner list is reported as null.
        if (recentSearchList != null && recentSearchList.getRecentSearchList() != null) {
            return recentSearchList;
        }

        return null;
    }

    public static String toJsonMyFlightsList(MyFlightsListModel myFlightsListModel) {

        // With a non-null list only fields marked with Expose are written; otherwise every field
        // is. A null model throws, since getMyFlightsModel is called first.
        Gson gson = myFlightsListModel.getMyFlightsModel() != null ? new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() : new Gson();

        return gson.toJson(myFlightsListModel, MyFlightsListModel.class);
    }

    public static String toJsonRecentSearchList(RecentSearchList recentSearchList) {
        // Same choice of Gson as for the flights list; a null list argument throws.
        Gson gson = recentSearchList.getRecentSearchList() != null ? new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create() : new Gson();

        return gson.toJson(recentSearchList, RecentSearchList.class);
    }
}
