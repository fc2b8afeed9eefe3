/*
 * One element of an info page. With @Expose, these three fields still take part in Gson when the
 * Gson instance excludes fields without the annotation.
 */
package com.torvezo.airport.model.infopages;

import com.google.gson.annotations.Expose;

/**
 * One element of an info page: its type (an {@link InfoPageType}), its text and, for links and
 * buttons, where it leads.
 */
public class InfoPageContentItem {
    @Expose
    private String type;
    @Expose
    private String value;
    @Expose
    private String url;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    /**
     * url is the only mutable field, so a caller can rewrite where a link or button leads after
     * parsing.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
