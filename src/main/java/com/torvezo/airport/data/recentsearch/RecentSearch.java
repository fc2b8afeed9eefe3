/*
 * Serializable holder for one recent search string. The @Expose mark lets Gson include the field
 * when it is set to write only exposed fields.
 */
package com.torvezo.airport.data.recentsearch;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RecentSearch implements Serializable {

    @Expose
    private String recent;

    public RecentSearch(String recent) {
        this.recent = recent;
    }

    public String getRecent() {
        return recent;
    }

    public void setRecent(String recent) {
        this.recent = recent;
    }


}
